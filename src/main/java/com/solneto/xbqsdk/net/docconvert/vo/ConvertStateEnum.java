/*
 * States of a conversion task: waiting, finished, or failed.
 */
package com.solneto.xbqsdk.net.docconvert.vo;

public enum ConvertStateEnum {
    WAITING,
    SUCCESS,
    FAILED,
}
