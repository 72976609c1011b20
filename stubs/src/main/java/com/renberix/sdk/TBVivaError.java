/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): an error that reaches an ad
 * object's listener.
 */
package com.renberix.sdk;

import com.renberix.sdk.base.TBVivaAdapterError;

public class TBVivaError {

    public static final TBVivaError ERROR_AD_PLAY = new TBVivaError(3001, "ad play error");
    public static final TBVivaError ERROR_AD_ADAPTER_LOAD = new TBVivaError(4001, "adapter load error");
    public static final TBVivaError ERROR_AD_ADAPTER_PLAY = new TBVivaError(4002, "adapter play error");

    private final int errorCode;
    private String message;

    public TBVivaError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /** An adapter's error as the listener hears it: the adapter's code and message. */
    public static TBVivaError from(TBVivaAdapterError error) {
        return new TBVivaError(error.getCode(), error.getMessage());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
