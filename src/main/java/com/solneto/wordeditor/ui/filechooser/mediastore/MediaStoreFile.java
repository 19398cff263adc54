/*
 * Holds one media store entry, built by chained setters. The fields stay null or zero until their
 * setter runs.
 */
package com.solneto.wordeditor.ui.filechooser.mediastore;

import android.net.Uri;

/**
 * One media store row; the setters return this so they chain.
 */
public class MediaStoreFile {
    private String fileName;
    private String filePath;
    private long fileSize;
    private long fileTime;
    private Uri uri;
    private String fileExtension;

    /**
     * The path is the only value this class exposes to readers.
     */
    public String getFilePath() {
        return filePath;
    }

    public MediaStoreFile setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public MediaStoreFile setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public MediaStoreFile setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public MediaStoreFile setFileTime(long fileTime) {
        this.fileTime = fileTime;
        return this;
    }

    public MediaStoreFile setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public MediaStoreFile setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
        return this;
    }
}
