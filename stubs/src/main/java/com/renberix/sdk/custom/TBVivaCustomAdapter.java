/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what every custom network
 * adapter has. The ad object that created the adapter hears its call* reports through a Bridge.
 */
package com.renberix.sdk.custom;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.models.AdInfo;
import com.renberix.sdk.natives.TBVivaNativeData;

import java.util.List;

public abstract class TBVivaCustomAdapter {

    /** What an ad object hears of its adapter; it turns these into its listener's callbacks. */
    public interface Bridge {
        void onLoadSuccess(List<TBVivaNativeData> nativeAds);

        void onLoadFail(TBVivaAdapterError error);

        default void onShow() {
        }

        default void onShowError(TBVivaAdapterError error) {
        }

        default void onClick() {
        }

        default void onPlayEnd() {
        }

        default void onReward(boolean valid) {
        }

        default void onClose() {
        }
    }

    Bridge bridge;
    private String userId;
    private AdInfo adInfo;
    private int channelId;

    /** Called by the ad object right after it created the adapter by class name. */
    public void attach(Bridge bridge, String userId, AdInfo adInfo, int channelId) {
        this.bridge = bridge;
        this.userId = userId;
        this.adInfo = adInfo;
        this.channelId = channelId;
    }

    public abstract void destroyAd();

    public abstract boolean isReady();

    public String getUserId() {
        return userId;
    }

    public AdInfo getAdInFo() {
        return adInfo;
    }

    public int getChannelId() {
        return channelId;
    }

    public void callLoadFail(TBVivaAdapterError error) {
        bridge.onLoadFail(error);
    }
}
