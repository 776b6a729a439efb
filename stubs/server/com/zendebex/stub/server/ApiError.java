package com.zendebex.stub.server;

/**
 * Part of the stand-in for the app's HTTP API: a refused request. It is answered with HTTP 200
 * and an envelope whose StateCode is not 1, carrying a message the app shows.
 */
public class ApiError extends RuntimeException {
    /** A refused request (wrong input, unknown account...). */
    public static final int FAILED = 0;
    /** The `token` header is missing or unknown: the user has to log in again. */
    public static final int TOKEN_INVALID = -1;

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiError(String message) {
        this(FAILED, message);
    }
}
