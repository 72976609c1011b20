/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): a splash for a placement id,
 * shown as soon as it loads, as a plain placeholder in the config's splash container
 * (standin.Placeholder): a tap is a click, Skip skips and dismisses it.
 */
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSettings;

import standin.Placeholder;

public class MMAdSplash {

    public interface SplashAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();

        void onError(MMAdError error);
    }

    private final String placementId;

    public MMAdSplash(Activity activity, String placementId) {
        this.placementId = placementId;
    }

    /** Nothing to set up in the stand-in. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        if (MMAdSettings.serving(placementId, "splash") == null) {
            listener.onError(MMAdSettings.noAd(placementId));
            return;
        }
        Placeholder.show(config.getSplashContainer(), listener::onAdClicked, () -> {
            listener.onAdSkip();
            listener.onAdDismissed();
        }, null);
        listener.onAdShow();
    }
}
