/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): a loaded full-screen
 * interstitial. Shown as a plain placeholder over the whole activity (standin.Placeholder): a tap
 * is a click, Skip skips it, Close ends the video; both close it.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

import standin.Placeholder;

public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;
    private View shown;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            listener.onAdRenderFail(this, MMAdError.ERROR_SHOW, "activity is finishing");
            return;
        }
        shown = Placeholder.show((ViewGroup) activity.getWindow().getDecorView(),
                () -> listener.onAdClicked(this),
                () -> {
                    listener.onAdVideoSkipped(this);
                    listener.onAdClosed(this);
                },
                () -> {
                    listener.onAdVideoComplete(this);
                    listener.onAdClosed(this);
                });
        listener.onAdShown(this);
    }

    /** Takes the ad off the screen if it is still there. */
    public void onDestroy() {
        Placeholder.remove(shown);
    }
}
