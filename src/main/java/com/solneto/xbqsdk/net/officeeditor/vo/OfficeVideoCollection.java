/*
 * One video collection as the server sends it: an id and a title.
 */
package com.solneto.xbqsdk.net.officeeditor.vo;

public class OfficeVideoCollection {
    private long id;
    private String title;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
