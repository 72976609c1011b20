/*
 * Defines the contract for a native ad loader: loadAd starts a load for a placement with extra
 * options, isAdLoaded reports completion and getNativeAds returns the results. LoadCallback
 * receives either the ad list or an adapter error.
 */
package com.renberix.mimo;

import android.content.Context;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;
import java.util.Map;

public abstract class MimoNativeAdLoader {

    public abstract void loadAd(Context context, String placementId, Map<String, Object> localExtras);

    public abstract boolean isAdLoaded();

    public abstract List<TBVivaNativeData> getNativeAds();

    public interface LoadCallback {
        void onNativeAdLoadSuccess(List<TBVivaNativeData> nativeAdList);
        void onNativeAdFailToLoad(TBVivaAdapterError error);
    }
}
