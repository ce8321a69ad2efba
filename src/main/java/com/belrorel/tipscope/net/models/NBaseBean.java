package com.belrorel.tipscope.net.models;

/**
 * Envelope of every backend answer: code 0 is success, CODE_TOKEN_EXPIRED means the session token
 * is no longer valid, any other code is an error whose text is in message.
 */
public class NBaseBean {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_EXPIRED = 401;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
