/*
 * Builds a vertical screen of four slots, each 300 pixels high. It creates the splash, banner, two
 * native, interstitial and reward ad sources, and logs each lifecycle callback to standard output.
 * Splash and banner get loadAd and showAd back to back. The other four go through load, which
 * files the action that shows them in showWhenReady, and onAdReady runs that action when their
 * source first reports ready. The two native sources get a WaterFallNativeAdControl built on this
 * activity as their listener, so their events reach this activity through that control.
 */
package com.calvimex.tobidxm.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvimex.tobidxm.ad.TbXmBannerAd;
import com.calvimex.tobidxm.ad.TbXmFullScreenVideoAd;
import com.calvimex.tobidxm.ad.TbXmNativeAd;
import com.calvimex.tobidxm.ad.TbXmRewardVideoAd;
import com.calvimex.tobidxm.ad.TbXmSplashAd;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IAdSource;
import com.xm.cmycontrol.control.WaterFallNativeAdControl;

import java.util.HashMap;
import java.util.Map;

/**
 * Example: plays the game's ad manager's part. It creates the five ad sources with placement ids
 * from the stand-ins' settings, loads them, shows each when it is ready (banner and splash load in
 * showAd), and prints every event as: ad source, event, position id.
 */
public class ExampleActivity extends Activity implements AdLifecycle {

    /**
     * Holds one show action per ad source, keyed by the source object. An entry is removed when it
     * runs, so each action runs at most once. An entry whose source never reports ready stays in
     * the map.
     */
    private final Map<IAdSource, Runnable> showWhenReady = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout splashContainer = container(screen);
        FrameLayout bannerContainer = container(screen);
        RelativeLayout templateParent = new RelativeLayout(this);
        FrameLayout templateContainer = new FrameLayout(this);
        // The template container sits inside a RelativeLayout. The native template test uses the
        // same nesting and expects the ad to set that parent's width.
        templateParent.addView(templateContainer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        screen.addView(templateParent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        FrameLayout feedContainer = container(screen);
        setContentView(screen);

        TbXmSplashAd splash = new TbXmSplashAd();
        splash.init(this, this, "tb_splash");
        splash.loadAd();
        splash.showAd(this, splashContainer);

        TbXmBannerAd banner = new TbXmBannerAd();
        banner.init(this, this, "tb_banner");
        banner.loadAd();
        banner.showAd(bannerContainer);

        TbXmNativeAd template = new TbXmNativeAd();
        template.init(this, new WaterFallNativeAdControl(this), "tb_native_template");
        load(template, () -> template.showAd(templateContainer));

        TbXmNativeAd feed = new TbXmNativeAd();
        feed.init(this, new WaterFallNativeAdControl(this), "tb_native_feed");
        load(feed, () -> feed.showAd(feedContainer));

        TbXmFullScreenVideoAd interstitial = new TbXmFullScreenVideoAd();
        interstitial.init(this, this, "tb_interstitial");
        load(interstitial, interstitial::showAd);

        TbXmRewardVideoAd reward = new TbXmRewardVideoAd();
        reward.init(this, this, "tb_reward");
        load(reward, reward::showAd);
    }

    private FrameLayout container(LinearLayout screen) {
        FrameLayout container = new FrameLayout(this);
        screen.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        return container;
    }

    private void load(IAdSource adSource, Runnable show) {
        // The action is stored before loadAd, so a ready callback fired during loadAd itself still
        // finds it.
        showWhenReady.put(adSource, show);
        adSource.loadAd();
    }

    private void print(IAdSource adSource, String event) {
        System.out.println(adSource.getClass().getSimpleName() + " " + event + " " + adSource.getPosId());
    }

    @Override
    public void onAdReady(IAdSource adSource, String message) {
        print(adSource, "ready");
        // Uses remove rather than get, so a later ready from the same source shows nothing. Splash
        // and banner have no entry, so their ready shows nothing either.
        Runnable show = showWhenReady.remove(adSource);
        if (show != null) {
            show.run();
        }
    }

    @Override
    public void onAdShow(IAdSource adSource, String message) {
        print(adSource, "shown");
    }

    @Override
    public void onAdClick(IAdSource adSource, String message) {
        print(adSource, "click");
    }

    @Override
    public void onAdClose(IAdSource adSource, String message) {
        print(adSource, "close");
    }

    @Override
    public void onAdFailed(IAdSource adSource, String code, String message) {
        // The failure code and message follow the word failed, for example code 2001 for a banner
        // placement id with no entry.
        print(adSource, "failed " + code + " " + message);
    }

    @Override
    public void getReward(IAdSource adSource) {
        print(adSource, "reward");
    }

    @Override
    public void rewardFailed(IAdSource adSource) {
        print(adSource, "rewardFailed");
    }
}
