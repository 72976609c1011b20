/*
 * Loads Mimo template ads for a placement the same way as the feed loader, with one difference:
 * the config carries a FrameLayout made for this load. Each MMTemplateAd is wrapped in
 * MimoTemplateNativeData together with that container and the custom adapter before the list goes
 * to onLoaded. Errors go to onLoadError, and localExtras is not read.
 */
package com.renberix.mimo;

import android.content.Context;
import android.widget.FrameLayout;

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
 * Native ad type 1, template: loads Mimo template ads, which Mimo draws into the FrameLayout given
 * with the request, and wraps each as MimoTemplateNativeData.
 */
public class NativeAdLoaderType1 extends BaseMimoNativeAdLoader {

    public NativeAdLoaderType1(TBVivaCustomNativeAdapter adapter, LoadCallback callback) {
        super(adapter, callback);
    }

    @Override
    public void loadAd(Context context, String placementId, Map<String, Object> localExtras) {
        MMAdTemplate adTemplate = new MMAdTemplate(context, placementId);
        adTemplate.onCreate();
        // One container is made per loadAd call, set on the config before load and shared by every
        // ad built from that call. It is final so the anonymous listener can capture it.
        final FrameLayout container = new FrameLayout(context);
        MMAdConfig mMAdConfig = new MMAdConfig();
        mMAdConfig.supportDeeplink = true;
        mMAdConfig.setTemplateContainer(container);
        adTemplate.load(mMAdConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                List<TBVivaNativeData> loaded = new ArrayList<>();
                for (MMTemplateAd templateAd : list) {
                    loaded.add(new MimoTemplateNativeData(templateAd, container, customAdapter));
                }
                onLoaded(loaded);
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                onLoadError(mmAdError);
            }
        });
    }
}
