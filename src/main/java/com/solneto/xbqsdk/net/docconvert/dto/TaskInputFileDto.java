package com.solneto.xbqsdk.net.docconvert.dto;

/**
 * One input object of a conversion task, in its place among the inputs.
 */
public class TaskInputFileDto {
    private final String bucketName;
    private final String objectName;
    private final int sort;

    public TaskInputFileDto(String bucketName, String objectName, int sort) {
        this.bucketName = bucketName;
        this.objectName = objectName;
        this.sort = sort;
    }
}
