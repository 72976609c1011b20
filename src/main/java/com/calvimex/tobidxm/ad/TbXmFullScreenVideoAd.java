/*
 * Wraps an SDK interstitial in the host's IFullScreenVideoAd contract. init creates the
 * interstitial with a request for the position id and attaches a listener, and loadAd and showAd
 * then only delegate to it. The listener forwards each SDK event to the AdLifecycle with this
 * adapter as the source. Both load errors and play errors are reported as onAdFailed, and the
 * start of playback, not load success, counts as the show. Calls must run as init, then loadAd,
 * then showAd.
 */
package com.calvimex.tobidxm.ad;

import android.app.Activity;

import com.calvimex.tobidxm.Constants;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.interstitial.TBVivaInterstitial;
import com.renberix.sdk.interstitial.TBVivaInterstitialListener;
import com.renberix.sdk.interstitial.TBVivaInterstitialRequest;
import com.renberix.sdk.models.AdInfo;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IFullScreenVideoAd;

/**
 * 全屏/插屏广告
 *
 */
public class TbXmFullScreenVideoAd implements IFullScreenVideoAd {
    /**
     * Activity from init, used both to build the interstitial and to show it.
     */
    private Activity mActivity;
    //SDK的插屏广告对象
    private TBVivaInterstitial interstitialAd;
    //回调
    private AdLifecycle mAdLifecycle;
    //代码位
    private String mPosId;

    @Override
    public void init(Activity activity, AdLifecycle adLifecycle, String logicPosId) {
        mAdLifecycle = adLifecycle;
        mActivity = activity;
        mPosId = logicPosId;
        //初始化广告
        initAd();
    }


    private void initAd() {
        // The request is built once in init, and every later loadAd reuses this interstitial.
        interstitialAd = new TBVivaInterstitial(mActivity, new TBVivaInterstitialRequest(mPosId,"",null));
        interstitialAd.setInterstitialAdListener(new TBVivaInterstitialListener() {

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                //点击事件
                mAdLifecycle.onAdClick(TbXmFullScreenVideoAd.this, "");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                //关闭事件
                mAdLifecycle.onAdClose(TbXmFullScreenVideoAd.this, "");
            }

            // The error code is passed as a string, together with the SDK message.
            @Override
            public void onInterstitialAdLoadError(TBVivaError tbVivaError, String s) {
                //错误事件
                mAdLifecycle.onAdFailed(TbXmFullScreenVideoAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                //广告加载成功事件
                mAdLifecycle.onAdReady(TbXmFullScreenVideoAd.this, s);
            }

            // The end of playback is not reported, so the lifecycle learns that the ad is over
            // only from onAdClose.
            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {

            }

            // A playback failure reaches the lifecycle through the same onAdFailed as a load
            // failure.
            @Override
            public void onInterstitialAdPlayError(TBVivaError tbVivaError, String s) {
                //播放错误事件
                mAdLifecycle.onAdFailed(TbXmFullScreenVideoAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                //开始播放事件
                mAdLifecycle.onAdShow(TbXmFullScreenVideoAd.this, "");
            }
        });
    }

    @Override
    public void loadAd() {
        interstitialAd.loadAd();
    }

    @Override
    public void showAd() {
        // Shows on the activity stored in init, passing null as the second argument.
        interstitialAd.show(mActivity,null);
    }

    @Override
    public String getPosId() {
        return mPosId;
    }

    @Override
    public String getADSourceName() {
        return Constants.AD_SOURCE_NAME;
    }

}
