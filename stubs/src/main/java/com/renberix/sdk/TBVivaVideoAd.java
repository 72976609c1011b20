/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): loading and showing of the
 * interstitial and the reward ad objects.
 */
package com.renberix.sdk;

import android.app.Activity;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomVideoAdapter;

import java.util.HashMap;

public abstract class TBVivaVideoAd<A extends TBVivaCustomVideoAdapter> extends TBVivaAd<A> {

    protected TBVivaVideoAd(Activity activity, TBVivaRequest request, Class<A> adapterType) {
        super(activity, request, adapterType);
    }

    public void loadAd() {
        A created = createAdapter();
        if (created != null) {
            created.loadAd(activity, request.getOptions(), serverExtra());
        }
    }

    /** Hands the show to the adapter, which tells whether its ad is ready. */
    public void show(Activity activity, HashMap<String, String> localExtra) {
        if (adapter == null) {
            onShowError(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "no ad loaded"));
            return;
        }
        adapter.showAd(activity, localExtra, serverExtra());
    }
}
