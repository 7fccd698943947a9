// An API error carrying the server message.
package com.prinerel.zuling.exception;

import java.io.IOException;

public class BaseException extends IOException {

    public BaseException(String message) {
        super(message);
    }
}
