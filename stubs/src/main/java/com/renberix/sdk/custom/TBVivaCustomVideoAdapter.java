/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the reports that the
 * interstitial and the reward adapters share.
 */
package com.renberix.sdk.custom;

import android.app.Activity;

import com.renberix.sdk.base.TBVivaAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class TBVivaCustomVideoAdapter extends TBVivaCustomAdapter {

    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra);

    public void callLoadSuccess() {
        bridge.onLoadSuccess(null);
    }

    public void callVideoAdShow() {
        bridge.onShow();
    }

    public void callVideoAdClick() {
        bridge.onClick();
    }

    public void callVideoAdPlayComplete() {
        bridge.onPlayEnd();
    }

    /** The listeners have no skip callback: a skipped ad is heard of when it closes. */
    public void callVideoAdSkipped() {
    }

    public void callVideoAdClosed() {
        bridge.onClose();
    }

    public void callVideoAdPlayError(TBVivaAdapterError error) {
        bridge.onShowError(error);
    }
}
