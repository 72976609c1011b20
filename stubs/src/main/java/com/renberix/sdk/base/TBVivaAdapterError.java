/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the error a custom adapter
 * reports.
 */
package com.renberix.sdk.base;

public class TBVivaAdapterError {

    private final int code;
    private final String externalCode;
    private final String message;

    public TBVivaAdapterError(int code, String message) {
        this(code, null, message);
    }

    public TBVivaAdapterError(int code, String externalCode, String message) {
        this.code = code;
        this.externalCode = externalCode;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "TBVivaAdapterError{" + code + ", " + externalCode + ", " + message + "}";
    }
}
