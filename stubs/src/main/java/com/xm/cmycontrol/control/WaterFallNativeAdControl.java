/*
 * Stand-in for the game's ad manager (outside code, not in this project): the lifecycle it hands a
 * native ad source. It passes each event on to the manager's own lifecycle; a view handed to
 * checkIsAutoCloseAfterNativeClickCase is kept, and the next click on that ad hides it.
 */
package com.xm.cmycontrol.control;

import android.view.View;

import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IAdSource;

public class WaterFallNativeAdControl implements AdLifecycle {

    private final AdLifecycle next;
    private View autoCloseView;

    public WaterFallNativeAdControl(AdLifecycle next) {
        this.next = next;
    }

    public void checkIsAutoCloseAfterNativeClickCase(View adView) {
        autoCloseView = adView;
    }

    @Override
    public void onAdClick(IAdSource adSource, String message) {
        if (autoCloseView != null) {
            autoCloseView.setVisibility(View.GONE);
            autoCloseView = null;
        }
        next.onAdClick(adSource, message);
    }

    @Override
    public void onAdReady(IAdSource adSource, String message) {
        next.onAdReady(adSource, message);
    }

    @Override
    public void onAdShow(IAdSource adSource, String message) {
        next.onAdShow(adSource, message);
    }

    @Override
    public void onAdClose(IAdSource adSource, String message) {
        next.onAdClose(adSource, message);
    }

    @Override
    public void onAdFailed(IAdSource adSource, String code, String message) {
        next.onAdFailed(adSource, code, message);
    }

    @Override
    public void getReward(IAdSource adSource) {
        next.getReward(adSource);
    }

    @Override
    public void rewardFailed(IAdSource adSource) {
        next.rewardFailed(adSource);
    }
}
