package com.solneto.xbqsdk.net.constants;

/**
 * Sys config keys the server sends with the login.
 */
public enum SysConfigEnum {
    ALIOSS_ENDPOINT,
    ALIOSS_GET_TOKEN_URL,
    ALIOSS_BUCKET_NAME,
    ALIOSS_ROOT_DIR,
}
