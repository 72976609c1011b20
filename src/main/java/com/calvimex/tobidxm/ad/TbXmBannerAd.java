/*
 * Adapts an SDK banner view to the host's IBannerAd contract and reports its events to the
 * AdLifecycle, always with this adapter as the source. init stores its arguments and builds the
 * banner view with its listener, and showAd records the caller's container and starts the load,
 * since loadAd here does nothing. On load success the banner is placed inside an inflated layout
 * that goes into the container, while a close or a load error empties and hides the container. The
 * listener works on the container set in showAd, so the calls must run as init, then showAd.
 */
package com.calvimex.tobidxm.ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvimex.tobidxm.Constants;
import com.calvimex.tobidxm.R;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.banner.TBVivaBannerListener;
import com.renberix.sdk.banner.TBVivaBannerRequest;
import com.renberix.sdk.banner.TBVivaBannerView;
import com.renberix.sdk.models.AdInfo;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IBannerAd;

/**
 * Banner广告
 *
 */
public class TbXmBannerAd implements IBannerAd {

    /**
     * Activity from init, used both to build the banner view and to inflate its wrapper layout.
     */
    private Activity mActivity;
    //广告View
    private TBVivaBannerView mBannerAd;
    //传递进来的容器
    private ViewGroup mAdContainer;
    //回调
    private AdLifecycle mAdLifecycle;
    //代码位
    private String mPosId;
    //用于填充广告的布局
    private View mBannerView;

    /**
     * The fields are set before initBanner because the banner constructor and the listener read
     * them.
     */
    @Override
    public void init(Activity activity, AdLifecycle adLifecycle, String logicPosId) {
        mAdLifecycle = adLifecycle;
        mActivity = activity;
        mPosId = logicPosId;
        //初始化广告
        initBanner();
    }

    /**
     * Builds one banner view for each init and attaches the listener before any load, so no early
     * callback is missed.
     */
    private void initBanner() {
        mBannerAd = new TBVivaBannerView(mActivity);
        mBannerAd.setAdListener(new TBVivaBannerListener() {
            @Override
            public void onAdClicked(AdInfo adInfo) {
                //点击事件
                mAdLifecycle.onAdClick(TbXmBannerAd.this, "");
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                //关闭事件
                mAdLifecycle.onAdClose(TbXmBannerAd.this, "");
                // Clears the container only after the lifecycle has heard of the close.
                removeBanner();
            }

            @Override
            public void onAdLoadError(TBVivaError tbVivaError, String s) {
                //错误事件
                mAdLifecycle.onAdFailed(TbXmBannerAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
                removeBanner();
            }

            @Override
            public void onAdLoadSuccess(String s) {
                //准备成功事件
                mAdLifecycle.onAdReady(TbXmBannerAd.this, s);
                //初始化布局
                if (mBannerView == null) {
                    // The wrapper is inflated only on the first success, with the container as
                    // parent for layout params but not attached. Later successes reuse it, and it
                    // already holds mBannerAd, so the banner view is never added to a second
                    // parent.
                    mBannerView = LayoutInflater.from(mActivity).inflate(R.layout.banner, mAdContainer, false);
                    FrameLayout frameLayout = mBannerView.findViewById(R.id.ad_frame);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    //这里广告是居中的。
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    frameLayout.addView(mBannerAd, layoutParams);
                }
                // Only the height of the container's existing layout params changes, to
                // WRAP_CONTENT, so the container takes the banner's height.
                ViewGroup.LayoutParams adContainerLayoutParams = mAdContainer.getLayoutParams();
                adContainerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mAdContainer.setLayoutParams(adContainerLayoutParams);
                // The wrapper may still be a child from an earlier success, and Android refuses to
                // add a view that already has a parent, so the container is emptied first.
                mAdContainer.removeAllViews();
                mAdContainer.addView(mBannerView);
                // A close or failure before hid the container; the new banner must show.
                mAdContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                //广告展示事件
                mAdLifecycle.onAdShow(TbXmBannerAd.this, "");
            }

            // Auto-refresh results are not passed to the lifecycle.
            @Override
            public void onAdAutoRefreshFail(TBVivaError tbVivaError, String s) {

            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }
        });
        //设置动画
        mBannerAd.setAutoAnimation(true);
    }

    /**
     * Shared by the close and load-error paths. INVISIBLE hides the banner but keeps the
     * container's space in the layout.
     */
    private void removeBanner() {
        mAdContainer.removeAllViews();
        mAdContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadAd() {
    }


    /**
     * mAdContainer must be set before the load starts, because the success callback adds the
     * banner to it. Each call clears the banner view's children and sends a new request for the
     * stored position id.
     */
    @Override
    public void showAd(final ViewGroup adContainer) {
        //广告容器
        this.mAdContainer = adContainer;
        //移除广告View中已有的子View
        mBannerAd.removeAllViews();
        //加载广告
        mBannerAd.loadAd(new TBVivaBannerRequest(mPosId,"",null));
    }

    @Override
    public String getPosId() {
        return mPosId;
    }

    @Override
    public String getADSourceName() {
        // Every adapter in this package reports the same source name constant.
        return Constants.AD_SOURCE_NAME;
    }

}
