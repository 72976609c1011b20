package com.renberix.mimo;

import android.content.Context;
import android.widget.FrameLayout;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native ad type 1, template: loads Mimo template ads, each drawn by Mimo into a FrameLayout of
 * its own, and wraps each as MimoTemplateNativeData.
 */
public class NativeAdLoaderType1 extends MimoNativeAdLoader {

    private final TBVivaCustomNativeAdapter customAdapter;
    private final LoadCallback loadCallback;
    private List<TBVivaNativeData> nativeAds;

    public NativeAdLoaderType1(TBVivaCustomNativeAdapter adapter, LoadCallback callback) {
        this.customAdapter = adapter;
        this.loadCallback = callback;
    }

    @Override
    public void loadAd(Context context, String placementId, Map<String, Object> localExtras) {
        MMAdTemplate adTemplate = new MMAdTemplate(context, placementId);
        adTemplate.onCreate();
        final FrameLayout container = new FrameLayout(context);
        MMAdConfig mMAdConfig = new MMAdConfig();
        mMAdConfig.supportDeeplink = true;
        mMAdConfig.setTemplateContainer(container);
        adTemplate.load(mMAdConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                SGVivaLog.i(NativeAdLoaderType1.this.getClass().getSimpleName() + " onTemplateAdLoaded:" + list.size());
                List<TBVivaNativeData> loaded = new ArrayList<>();
                for (MMTemplateAd templateAd : list) {
                    loaded.add(new MimoTemplateNativeData(templateAd, container, customAdapter));
                }
                nativeAds = loaded;
                loadCallback.onNativeAdLoadSuccess(loaded);
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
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
