// Response envelope of every API call: {"code":200,"message":"...","data":...}.
package com.prinerel.zuling.model;

public class BaseResp<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
