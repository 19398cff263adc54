/*
 * The server's view of one conversion task: its state, the failure text, and the produced output
 * files, each known by its object name.
 */
package com.solneto.xbqsdk.net.docconvert.vo;

import java.util.List;

public class ConvertTaskVO {
    private ConvertStateEnum state;
    private String failMessage;
    private List<OutputFile> outputFiles;

    public ConvertStateEnum getState() {
        return state;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public List<OutputFile> getOutputFiles() {
        return outputFiles;
    }

    public static class OutputFile {
        private String objectName;

        public String getObjectName() {
            return objectName;
        }
    }
}
