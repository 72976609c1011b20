/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what the interstitial,
 * reward, splash and native ad objects share. Each load creates the placement's custom adapter by
 * class name; the ad object hears the adapter's reports as its Bridge.
 */
package com.renberix.sdk;

import android.app.Activity;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomAdapter;
import com.renberix.sdk.models.AdInfo;

import java.util.Map;

public abstract class TBVivaAd<A extends TBVivaCustomAdapter> implements TBVivaCustomAdapter.Bridge {

    protected final Activity activity;
    protected final TBVivaRequest request;
    private final Class<A> adapterType;
    protected TBVivaPlacement placement;
    protected A adapter;

    protected TBVivaAd(Activity activity, TBVivaRequest request, Class<A> adapterType) {
        this.activity = activity;
        this.request = request;
        this.adapterType = adapterType;
    }

    /** The placement's new adapter, or null after onLoadFail when there is none to be had. */
    protected A createAdapter() {
        if (adapter != null) {
            adapter.destroyAd();
            adapter = null;
        }
        placement = TBVivaPlacement.find(request.getPlacementId());
        if (placement == null) {
            onLoadFail(TBVivaPlacement.notListed(request.getPlacementId()));
            return null;
        }
        try {
            A created = adapterType.cast(Class.forName(placement.adapterClass).getDeclaredConstructor().newInstance());
            created.attach(this, request.getUserId(), placement.adInfo, placement.channelId);
            return adapter = created;
        } catch (ReflectiveOperationException | ClassCastException e) {
            onLoadFail(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    "no " + adapterType.getSimpleName() + " for " + request.getPlacementId() + ": " + e));
            return null;
        }
    }

    protected String placementId() {
        return request.getPlacementId();
    }

    protected Map<String, Object> serverExtra() {
        return placement.serverExtra();
    }

    protected AdInfo adInfo() {
        return placement.adInfo;
    }
}
