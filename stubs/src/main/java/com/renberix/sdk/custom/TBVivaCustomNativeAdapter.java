/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project). Clicks and shows of a native
 * ad reach the game through the ad data's own listeners; the ad object keeps the loaded list.
 */
package com.renberix.sdk.custom;

import android.content.Context;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;
import java.util.Map;

public abstract class TBVivaCustomNativeAdapter extends TBVivaCustomAdapter {

    private int nativeAdType;

    public void setNativeAdType(int nativeAdType) {
        this.nativeAdType = nativeAdType;
    }

    /** The placement's render type: 0 self-rendered, 1 template. */
    public int getNativeAdType() {
        return nativeAdType;
    }

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract List<TBVivaNativeData> getNativeAdDataList();

    public void callLoadSuccess(List<TBVivaNativeData> nativeAds) {
        bridge.onLoadSuccess(nativeAds);
    }

    public void callNativeAdShow(TBVivaNativeData nativeData) {
        bridge.onShow();
    }

    public void callNativeAdClick(TBVivaNativeData nativeData) {
        bridge.onClick();
    }

    public void callNativeAdShowError(TBVivaAdapterError error) {
        bridge.onShowError(error);
    }
}
