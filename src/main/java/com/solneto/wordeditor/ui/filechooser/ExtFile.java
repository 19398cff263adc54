/*
 * A File that also carries an extension, a size and a time that the caller supplies. These values
 * are stored exactly as given rather than read from disk, and they stay null or 0 until set.
 */
package com.solneto.wordeditor.ui.filechooser;

import androidx.annotation.NonNull;

import java.io.File;
import java.net.URI;

public class ExtFile extends File {

    private String extension;
    private long fileSize;
    private long fileTime;

    public ExtFile(@NonNull String pathname) {
        super(pathname);
    }

    public ExtFile(String parent, @NonNull String child) {
        super(parent, child);
    }

    public ExtFile(File parent, @NonNull String child) {
        super(parent, child);
    }

    public ExtFile(@NonNull URI uri) {
        super(uri);
    }

    public String getExtension() {
        return extension;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileTime() {
        return fileTime;
    }

    /**
     * The setters return this so values can be chained after construction, e.g. new
     * ExtFile(path).setExtension(ext).setFileSize(n).
     */
    public ExtFile setExtension(String extension) {
        this.extension = extension;
        return this;
    }

    public ExtFile setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public ExtFile setFileTime(long fileTime) {
        this.fileTime = fileTime;
        return this;
    }
}
