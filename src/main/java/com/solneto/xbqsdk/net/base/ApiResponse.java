/*
 * Carries a status-only server answer; the no-argument constructor lets Gson fill the fields, and
 * the factories build answers locally.
 */
package com.solneto.xbqsdk.net.base;

/**
 * The server's answer: code 0 is success, any other code carries a message.
 */
public class ApiResponse {
    public static final int CODE_OK = 0;
    /**
     * The default failure code, which NetworkModule also uses for failures it builds itself.
     */
    public static final int CODE_FAIL = -1;

    private int code;
    private String message;

    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean success() {
        return code == CODE_OK;
    }

    public static ApiResponse ok() {
        return new ApiResponse(CODE_OK, "ok");
    }

    public static ApiResponse fail(String message) {
        return new ApiResponse(CODE_FAIL, message);
    }

    public static ApiResponse fail(int code, String message) {
        return new ApiResponse(code, message);
    }
}
