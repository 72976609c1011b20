/*
 * Loads self-rendered Mimo feed ads for a placement. An MMAdFeed is created and onCreate is called
 * on it, then a config allowing deep links is passed to load. The listener wraps each MMFeedAd in
 * MimoFeedNativeData with the custom adapter and hands the list to onLoaded, or forwards an error
 * to onLoadError. localExtras is not read.
 */
package com.renberix.mimo;

import android.content.Context;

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
public class NativeAdLoaderType0 extends BaseMimoNativeAdLoader {

    public NativeAdLoaderType0(TBVivaCustomNativeAdapter adapter, LoadCallback callback) {
        super(adapter, callback);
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
                List<TBVivaNativeData> loaded = new ArrayList<>();
                // The wrapped list keeps Mimo's order, and an empty list from Mimo becomes an
                // empty result.
                for (MMFeedAd feedAd : list) {
                    loaded.add(new MimoFeedNativeData(feedAd, customAdapter));
                }
                onLoaded(loaded);
            }

            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                onLoadError(mmAdError);
            }
        });
    }
}
