/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.renberix.sdk.base.TBVivaAdapterError;

import java.util.Map;

public abstract class TBVivaCustomSplashAdapter extends TBVivaCustomAdapter {

    public abstract void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra);

    public void callLoadSuccess() {
        bridge.onLoadSuccess(null);
    }

    public void callSplashAdShow() {
        bridge.onShow();
    }

    public void callSplashAdShowError(TBVivaAdapterError error) {
        bridge.onShowError(error);
    }

    public void callSplashAdClick() {
        bridge.onClick();
    }

    /** The listener has no skip callback: a skipped splash is heard of when it closes. */
    public void callSplashAdSkipped() {
    }

    public void callSplashAdClosed() {
        bridge.onClose();
    }
}
