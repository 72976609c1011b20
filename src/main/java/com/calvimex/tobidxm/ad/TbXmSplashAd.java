/*
 * Wraps an SDK splash ad in the host's ISplashAd contract. init first lays a full-screen
 * RelativeLayout over the activity's decor view and then creates the splash with a listener that
 * forwards events to the AdLifecycle. showAd does the real work: it swaps the overlay for the
 * caller's container, makes that container visible and calls loadAdAndShow, so loading and display
 * happen in one step and loadAd is empty. A load failure or a close reports to the lifecycle, then
 * empties and hides whichever container is current. The calls must run as init, then showAd.
 */
package com.calvimex.tobidxm.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calvimex.tobidxm.Constants;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.models.AdInfo;
import com.renberix.sdk.splash.TBVivaSplash;
import com.renberix.sdk.splash.TBVivaSplashEye;
import com.renberix.sdk.splash.TBVivaSplashListener;
import com.renberix.sdk.splash.TBVivaSplashRequest;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.ISplashAd;

/**
 * 开屏广告
 *
 */
public class TbXmSplashAd implements ISplashAd {
    /**
     * mAdContainer first holds the overlay built in init. showAd then takes the overlay off the
     * window and replaces it with the caller's container.
     */
    private Activity mActivity;
    private ViewGroup mAdContainer;
    //回调
    private AdLifecycle mAdLifecycle;
    //代码位
    private String mPosId;


    /**
     * Created once in init and used by every later showAd.
     */
    private TBVivaSplash splashAd;

    @Override
    public void init(Activity activity, AdLifecycle adLifecycle, String logicPosId) {
        mAdLifecycle = adLifecycle;
        mActivity = activity;
        mPosId = logicPosId;
        initSplashAd();
    }

    /**
     * The container is built before the splash, so the listener always finds a non-null
     * mAdContainer.
     */
    private void initSplashAd() {
        //初始化Adcontainer
        initAdContainer();
        splashAd = new TBVivaSplash(mActivity, new TBVivaSplashRequest(mPosId, "", null), new TBVivaSplashListener() {
            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                //点击事件
                mAdLifecycle.onAdClick(TbXmSplashAd.this, "");
            }

            @Override
            public void onSplashAdFailToLoad(TBVivaError tbVivaError, String s) {
                //加载失败事件
                mAdLifecycle.onAdFailed(TbXmSplashAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
                // A failed load leaves the current container empty and hidden.
                removeSplash();
            }

            @Override
            public void onSplashAdSuccessLoad(String s) {
                //加载成功事件
                mAdLifecycle.onAdReady(TbXmSplashAd.this, s);
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                //展示事件
                mAdLifecycle.onAdShow(TbXmSplashAd.this, "");
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, TBVivaSplashEye tbVivaSplashEye) {
                //关闭事件
                mAdLifecycle.onAdClose(TbXmSplashAd.this, "");
                // After a close, the current container is emptied and hidden.
                removeSplash();
            }
        });

    }

    /**
     * INVISIBLE hides the container but keeps its layout space.
     */
    private void removeSplash() {
        mAdContainer.removeAllViews();
        mAdContainer.setVisibility(View.INVISIBLE);
    }


    /**
     * MATCH_PARENT in both directions makes the overlay fill the decor view, and because it is
     * added last it sits on top of the existing content.
     */
    private void initAdContainer() {
        mAdContainer = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        decorView.addView(mAdContainer, lp);
    }

    @Override
    public void loadAd() {
        //加载与展示都在showAd中通过loadAdAndShow完成
    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer) {
        // After this, callbacks act on the caller's container, so the overlay added in init leaves
        // the decor view.
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mAdContainer);
        mAdContainer = adContainer;
        // A close or failure before hid the container; the new splash must show.
        mAdContainer.setVisibility(View.VISIBLE);
        // One call both loads the splash and shows it in the caller's container.
        splashAd.loadAdAndShow(this.mAdContainer);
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
