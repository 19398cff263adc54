/*
 * The conversion directions a document conversion task can request.
 */
package com.solneto.xbqsdk.net.docconvert.dto;

public enum ConvertTypeEnum {
    word2html,
    html2word,
}
