/*
 * Pairs a status code and message with a typed payload; success() uses ApiResponse's success code,
 * so both shapes read alike.
 */
package com.solneto.xbqsdk.net.base;

/**
 * An answer that carries data when it succeeds (code 0).
 */
public class DataResponse<T> {
    private int code;
    private String message;
    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == ApiResponse.CODE_OK;
    }

    public static <T> DataResponse<T> success(T data) {
        return new DataResponse<>(ApiResponse.CODE_OK, "ok", data);
    }

    /**
     * A failure built here never carries data.
     */
    public static <T> DataResponse<T> fail(int code, String message) {
        return new DataResponse<>(code, message, null);
    }
}
