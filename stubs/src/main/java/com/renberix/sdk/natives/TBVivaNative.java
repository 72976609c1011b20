/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): native ads, served by their
 * placement's custom native adapter with the placement's render type. It keeps the list of ads
 * that the adapter loaded.
 */
package com.renberix.sdk.natives;

import android.app.Activity;

import com.renberix.sdk.TBVivaAd;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public class TBVivaNative extends TBVivaAd<TBVivaCustomNativeAdapter> {

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(TBVivaError error, String placementId);
    }

    private NativeAdLoadListener listener;
    private List<TBVivaNativeData> nativeAds;

    public TBVivaNative(Activity activity, TBVivaNativeRequest request) {
        super(activity, request, TBVivaCustomNativeAdapter.class);
    }

    public void loadAd(NativeAdLoadListener listener) {
        this.listener = listener;
        nativeAds = null;
        TBVivaCustomNativeAdapter created = createAdapter();
        if (created != null) {
            created.setNativeAdType(placement.renderType);
            created.loadAd(activity, request.getOptions(), serverExtra());
        }
    }

    public List<TBVivaNativeData> getNativeADDataList() {
        return nativeAds;
    }

    /** One entry, named after the network, while the adapter's ad is ready; else none. */
    public List<AdInfo> checkValidAdCaches() {
        if (adapter != null && adapter.isReady()) {
            return Collections.singletonList(adInfo());
        }
        return Collections.emptyList();
    }

    @Override
    public void onLoadSuccess(List<TBVivaNativeData> loaded) {
        int adCount = ((TBVivaNativeRequest) request).adCount;
        nativeAds = loaded.size() > adCount ? loaded.subList(0, adCount) : loaded;
        listener.onFeedAdLoad(placementId());
    }

    @Override
    public void onLoadFail(TBVivaAdapterError error) {
        listener.onError(TBVivaError.from(error), placementId());
    }
}
