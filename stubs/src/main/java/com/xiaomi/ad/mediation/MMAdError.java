/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): an error of the network.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {

    /** No ad for the placement id: it is empty, or serves no ad of the kind asked for. */
    public static final int ERROR_NO_AD = -300;
    /** The ad could not be shown over the activity given. */
    public static final int ERROR_SHOW = -400;

    public final int errorCode;
    public final String externalErrorCode;
    public final String errorMessage;

    public MMAdError(int errorCode) {
        this(errorCode, "mimo error " + errorCode);
    }

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.externalErrorCode = String.valueOf(errorCode);
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError{" + errorCode + ", " + errorMessage + "}";
    }
}
