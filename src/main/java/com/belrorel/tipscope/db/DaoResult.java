package com.belrorel.tipscope.db;

/**
 * Outcome of a database write: success by default, or a failure with its message.
 */
public class DaoResult {
    private boolean success;
    private String message;

    public DaoResult() {
        this(true, "");
    }

    public DaoResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
