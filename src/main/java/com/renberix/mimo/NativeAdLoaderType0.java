package com.renberix.mimo;

import android.content.Context;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native ad type 0, self-rendered: loads Mimo feed ads and wraps each as MimoFeedNativeData for
 * the app's own render.
 */
public class NativeAdLoaderType0 extends MimoNativeAdLoader {

    private final TBVivaCustomNativeAdapter customAdapter;
    private final LoadCallback loadCallback;
    private List<TBVivaNativeData> nativeAds;

    public NativeAdLoaderType0(TBVivaCustomNativeAdapter adapter, LoadCallback callback) {
        this.customAdapter = adapter;
        this.loadCallback = callback;
    }

    @Override
    public void loadAd(Context context, String placementId, Map<String, Object> localExtras) {
        MMAdFeed adFeed = new MMAdFeed(context, placementId);
        adFeed.onCreate();
        MMAdConfig mMAdConfig = new MMAdConfig();
        mMAdConfig.supportDeeplink = true;
        adFeed.load(mMAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                SGVivaLog.i(NativeAdLoaderType0.this.getClass().getSimpleName() + " onFeedAdLoaded:" + list.size());
                List<TBVivaNativeData> loaded = new ArrayList<>();
                for (MMFeedAd feedAd : list) {
                    loaded.add(new MimoFeedNativeData(feedAd, customAdapter));
                }
                nativeAds = loaded;
                loadCallback.onNativeAdLoadSuccess(loaded);
            }

            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                loadCallback.onNativeAdFailToLoad(new TBVivaAdapterError(mmAdError.errorCode, mmAdError.externalErrorCode, mmAdError.errorMessage));
            }
        });
    }

    @Override
    public boolean isAdLoaded() {
        return nativeAds != null && !nativeAds.isEmpty();
    }

    @Override
    public List<TBVivaNativeData> getNativeAds() {
        return nativeAds;
    }
}
