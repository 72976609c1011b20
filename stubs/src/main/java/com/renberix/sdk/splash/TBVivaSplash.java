/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): a splash, served by its
 * placement's custom splash adapter, which draws into the container given to loadAdAndShow.
 */
package com.renberix.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.renberix.sdk.TBVivaAd;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomSplashAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;

public class TBVivaSplash extends TBVivaAd<TBVivaCustomSplashAdapter> {

    private final TBVivaSplashListener listener;
    private ViewGroup container;

    public TBVivaSplash(Activity activity, TBVivaSplashRequest request, TBVivaSplashListener listener) {
        super(activity, request, TBVivaCustomSplashAdapter.class);
        this.listener = listener;
    }

    /** Loads, then shows on load success. */
    public void loadAdAndShow(ViewGroup container) {
        this.container = container;
        TBVivaCustomSplashAdapter created = createAdapter();
        if (created != null) {
            created.loadAd(activity, container, request.getOptions(), serverExtra());
        }
    }

    @Override
    public void onLoadSuccess(List<TBVivaNativeData> nativeAds) {
        listener.onSplashAdSuccessLoad(placementId());
        adapter.showAd(activity, container, serverExtra());
    }

    @Override
    public void onLoadFail(TBVivaAdapterError error) {
        listener.onSplashAdFailToLoad(TBVivaError.from(error), placementId());
    }

    @Override
    public void onShow() {
        listener.onSplashAdSuccessPresent(adInfo());
    }

    /** The listener hears of a splash that could not be shown as of one that did not load. */
    @Override
    public void onShowError(TBVivaAdapterError error) {
        onLoadFail(error);
    }

    @Override
    public void onClick() {
        listener.onSplashAdClicked(adInfo());
    }

    @Override
    public void onClose() {
        listener.onSplashClosed(adInfo(), null);
    }
}
