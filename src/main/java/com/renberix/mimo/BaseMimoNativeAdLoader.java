/*
 * Shared result handling for the Mimo native loaders. A subclass starts a load, wraps each
 * returned ad and passes the list to onLoaded, which keeps it and forwards it to the callback; on
 * error it passes the Mimo error to onLoadError instead. isAdLoaded and getNativeAds read the kept
 * list, so they reflect the last successful load, and a failure does not clear it.
 */
package com.renberix.mimo;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.List;

/**
 * What both native loaders do with a result: keep the wrapped ads and hand them to the callback,
 * or turn a Mimo error into a TBVivaAdapterError.
 */
abstract class BaseMimoNativeAdLoader extends MimoNativeAdLoader {

    protected final TBVivaCustomNativeAdapter customAdapter;
    private final LoadCallback loadCallback;
    private List<TBVivaNativeData> nativeAds;

    BaseMimoNativeAdLoader(TBVivaCustomNativeAdapter adapter, LoadCallback callback) {
        this.customAdapter = adapter;
        this.loadCallback = callback;
    }

    protected void onLoaded(List<TBVivaNativeData> loaded) {
        SGVivaLog.i(getClass().getSimpleName() + " onLoaded:" + loaded.size());
        nativeAds = loaded;
        loadCallback.onNativeAdLoadSuccess(loaded);
    }

    protected void onLoadError(MMAdError mmAdError) {
        loadCallback.onNativeAdFailToLoad(new TBVivaAdapterError(mmAdError.errorCode, mmAdError.externalErrorCode, mmAdError.errorMessage));
    }

    @Override
    public boolean isAdLoaded() {
        // An empty result list is still forwarded by onLoaded but counts as not loaded.
        return nativeAds != null && !nativeAds.isEmpty();
    }

    @Override
    public List<TBVivaNativeData> getNativeAds() {
        return nativeAds;
    }
}
