/*
 * Stand-in for the game's ad manager (outside code, not in this project): how an ad source reports its
 * ad's events to the manager.
 */
package com.xm.cmycontrol.adsource;

public interface AdLifecycle {
    void onAdReady(IAdSource adSource, String message);

    void onAdShow(IAdSource adSource, String message);

    void onAdClick(IAdSource adSource, String message);

    void onAdClose(IAdSource adSource, String message);

    void onAdFailed(IAdSource adSource, String code, String message);

    void getReward(IAdSource adSource);

    void rewardFailed(IAdSource adSource);
}
