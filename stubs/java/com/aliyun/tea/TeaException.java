// Stand-in for Aliyun Tea's TeaException (com.aliyun:tea): a failed API call with an error code.
package com.aliyun.tea;

public class TeaException extends RuntimeException {
    private final String code;

    public TeaException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
