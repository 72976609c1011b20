/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): an interstitial, served by
 * its placement's custom interstitial adapter.
 */
package com.renberix.sdk.interstitial;

import android.app.Activity;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.TBVivaVideoAd;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomInterstitialAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;

public class TBVivaInterstitial extends TBVivaVideoAd<TBVivaCustomInterstitialAdapter> {

    private TBVivaInterstitialListener listener;

    public TBVivaInterstitial(Activity activity, TBVivaInterstitialRequest request) {
        super(activity, request, TBVivaCustomInterstitialAdapter.class);
    }

    public void setInterstitialAdListener(TBVivaInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadSuccess(List<TBVivaNativeData> nativeAds) {
        listener.onInterstitialAdLoadSuccess(placementId());
    }

    @Override
    public void onLoadFail(TBVivaAdapterError error) {
        listener.onInterstitialAdLoadError(TBVivaError.from(error), placementId());
    }

    @Override
    public void onShow() {
        listener.onInterstitialAdPlayStart(adInfo());
    }

    @Override
    public void onShowError(TBVivaAdapterError error) {
        listener.onInterstitialAdPlayError(TBVivaError.from(error), placementId());
    }

    @Override
    public void onClick() {
        listener.onInterstitialAdClicked(adInfo());
    }

    @Override
    public void onPlayEnd() {
        listener.onInterstitialAdPlayEnd(adInfo());
    }

    @Override
    public void onClose() {
        listener.onInterstitialAdClosed(adInfo());
    }
}
