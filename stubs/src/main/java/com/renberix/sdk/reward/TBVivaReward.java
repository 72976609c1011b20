/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): a reward video, served by its
 * placement's custom reward adapter. While it lives, the adapter hears of each activity of the
 * app that is created or destroyed.
 */
package com.renberix.sdk.reward;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.TBVivaVideoAd;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomRewardAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;

public class TBVivaReward extends TBVivaVideoAd<TBVivaCustomRewardAdapter> {

    private TBVivaRewardListener listener;

    public TBVivaReward(Activity activity, TBVivaRewardRequest request) {
        super(activity, request, TBVivaCustomRewardAdapter.class);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                if (adapter != null) {
                    adapter.onCreate(created);
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (adapter != null) {
                    adapter.onDestroy(destroyed);
                }
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }
        });
    }

    public void setRewardedAdListener(TBVivaRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadSuccess(List<TBVivaNativeData> nativeAds) {
        listener.onVideoAdLoadSuccess(placementId());
    }

    @Override
    public void onLoadFail(TBVivaAdapterError error) {
        listener.onVideoAdLoadError(TBVivaError.from(error), placementId());
    }

    @Override
    public void onShow() {
        listener.onVideoAdPlayStart(adInfo());
    }

    @Override
    public void onShowError(TBVivaAdapterError error) {
        listener.onVideoAdPlayError(TBVivaError.from(error), placementId());
    }

    @Override
    public void onClick() {
        listener.onVideoAdClicked(adInfo());
    }

    @Override
    public void onPlayEnd() {
        listener.onVideoAdPlayEnd(adInfo());
    }

    @Override
    public void onReward(boolean valid) {
        listener.onVideoRewarded(adInfo(), new TBVivaRewardInfo(valid));
    }

    @Override
    public void onClose() {
        listener.onVideoAdClosed(adInfo());
    }
}
