/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): what an ad request asks for,
 * and where the ad is to be shown.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public String userId;
    public int rewardCount;
    public String rewardName;
    public int splashAdTimeOut;

    private ViewGroup splashContainer;
    private ViewGroup templateContainer;

    /** The stand-in shows a full-screen ad over the activity handed to its showAd instead. */
    public void setInsertActivity(Activity activity) {
    }

    /** The stand-in shows a reward video over the activity handed to its showAd instead. */
    public void setRewardVideoActivity(Activity activity) {
    }

    /** The stand-in shows a splash in the splash container. */
    public void setSplashActivity(Activity activity) {
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public void setTemplateContainer(ViewGroup container) {
        templateContainer = container;
    }

    public ViewGroup getTemplateContainer() {
        return templateContainer;
    }
}
