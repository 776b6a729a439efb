package com.zendebex.baselib.net.exception;

/**
 * 接口异常
 * A failed response (its StateCode and StateMessage) or a transport failure mapped by
 * ExceptionMapper (1000 unknown, 1001 parse, 1002 network). The screens show getDisplayMessage.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The text shown to the user: the server's message, or the transport error's.
     */
    public String getDisplayMessage() {
        return getMessage();
    }
}
