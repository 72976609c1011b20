/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): a loaded reward video. Shown
 * as a plain placeholder over the whole activity (standin.Placeholder): a tap is a click, Skip
 * skips it, Close ends the video with a valid reward; both close it.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

import standin.Placeholder;

public class MMRewardVideoAd {

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    }

    private RewardVideoAdInteractionListener listener;
    private View shown;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            listener.onAdError(this, new MMAdError(MMAdError.ERROR_SHOW, "activity is finishing"));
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
                    listener.onAdReward(this, new MMAdReward(true));
                    listener.onAdClosed(this);
                });
        listener.onAdShown(this);
    }

    /** Takes the ad off the screen if it is still there. */
    public void destroy() {
        Placeholder.remove(shown);
    }
}
