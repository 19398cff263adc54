/*
 * Request to start a conversion: the type is fixed at construction, and the inputs are attached
 * with a chained setter that returns the same object.
 */
package com.solneto.xbqsdk.net.docconvert.dto;

import java.util.List;

public class StartTaskDto {
    private final ConvertTypeEnum convertType;
    private List<TaskInputFileDto> inputFiles;

    public StartTaskDto(ConvertTypeEnum convertType) {
        this.convertType = convertType;
    }

    public StartTaskDto setInputFiles(List<TaskInputFileDto> inputFiles) {
        this.inputFiles = inputFiles;
        return this;
    }
}
