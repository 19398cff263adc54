package com.solneto.xbqsdk.net.base;

/**
 * An answer that carries data when it succeeds.
 */
public class DataResponse<T> extends ApiResponse {
    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message, T data) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public static <T> DataResponse<T> ok(T data) {
        return new DataResponse<>(CODE_OK, "ok", data);
    }

    public static <T> DataResponse<T> fail(String message) {
        return new DataResponse<>(CODE_FAIL, message, null);
    }
}
