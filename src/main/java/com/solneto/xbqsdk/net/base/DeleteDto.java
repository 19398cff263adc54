package com.solneto.xbqsdk.net.base;

/**
 * A request naming one record by its id.
 */
public class DeleteDto {
    private final long id;

    public DeleteDto(long id) {
        this.id = id;
    }
}
