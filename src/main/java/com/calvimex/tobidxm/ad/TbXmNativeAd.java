/*
 * Wraps an SDK native ad in the host's INativeAd contract. init creates the native loader, and
 * loadAd registers this object as its load listener: onFeedAdLoad keeps the first returned item
 * and reports ready, and onError reports failure. showAd puts that item into the caller's
 * container, either as an SDK-built template view or as a self-rendered view bound by
 * NativeAdRender. Each showAd attaches click, error, exposure and dislike listeners that forward
 * to the AdLifecycle, and a dislike empties and hides the container. showAd does nothing until a
 * load has succeeded.
 */
package com.calvimex.tobidxm.ad;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.calvimex.tobidxm.Constants;
import com.calvimex.tobidxm.render.NativeAdRender;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.models.AdInfo;
import com.renberix.sdk.natives.TBVivaNative;
import com.renberix.sdk.natives.TBVivaNativeContainer;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.renberix.sdk.natives.TBVivaNativeRequest;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.INativeAd;
import com.xm.cmycontrol.control.WaterFallNativeAdControl;

import java.util.List;

/**
 * 信息流(原生广告)
 *
 */
public class TbXmNativeAd implements INativeAd, TBVivaNative.NativeAdLoadListener {

    /**
     * Activity from init, used to build the loader, the self-render container and the dislike
     * callback.
     */
    private Activity mActivity;
    //SDK的原生广告类型
    private TBVivaNative nativeAd;
    //回调
    private AdLifecycle mAdLifecycle;
    //代码位
    private String mPosId;
    /**
     * Container from the latest showAd. The dislike callback empties and hides it.
     */
    private ViewGroup mAdContainer;
    //Xm信息流广告对象
    private TBVivaNativeData mNativeAdData;

    @Override
    public void init(Activity activity, AdLifecycle adLifecycle, String logicPosId) {
        mAdLifecycle = adLifecycle;
        mActivity = activity;
        mPosId = logicPosId;
        //初始化广告
        initAd();
    }

    private void initAd() {
        // One loader for each init. getAdn also reads its valid caches.
        nativeAd = new TBVivaNative(mActivity,new TBVivaNativeRequest(mPosId,"",3,null));
    }

    @Override
    public void loadAd() {
        // Results come back through onError or onFeedAdLoad on this object.
        nativeAd.loadAd(this);
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        mAdContainer = adContainer;
        // mNativeAdData stays null until onFeedAdLoad has stored an item, so an early showAd
        // changes nothing, not even the background.
        if (mNativeAdData != null) {
            //设置容器显示白色背景
            adContainer.setBackgroundColor(Color.WHITE);
            //初始化监听
            initNativeDataListener();

            // Set in exactly one of the two branches below and then added to the container.
            View view ;
            //是否是模板渲染
            if (mNativeAdData.isExpressAd()) {
                //模板渲染 获得广告view对象
                mNativeAdData.render();
                // render is called before getExpressAdView, which returns the template view.
                view = mNativeAdData.getExpressAdView();
                // In template mode the container's width becomes WRAP_CONTENT and, when its parent
                // is a RelativeLayout, that parent is fixed at 300dp. The white background set
                // above is then reset to transparent.
                ViewGroup.LayoutParams layoutParams = mAdContainer.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                mAdContainer.setLayoutParams(layoutParams);
                ViewParent layoutParent = mAdContainer.getParent();
                if (layoutParent instanceof RelativeLayout){
                    RelativeLayout adParamsParent = (RelativeLayout) layoutParent;
                    ViewGroup.LayoutParams adParent = adParamsParent.getLayoutParams();
                    // For example, at density 2.0 this is 300 * 2.0 + 0.5 = 600.5, truncated to
                    // 600 px.
                    adParent.width = dp2px(300);
                    adParamsParent.setLayoutParams(adParent);
                }
                //重置背景颜色
                mAdContainer.setBackgroundColor(Color.TRANSPARENT);
            } else {
                //自渲染 需要自己绑定控件数据
                view = new TBVivaNativeContainer(mActivity);
                if (view instanceof TBVivaNativeContainer){
                    TBVivaNativeContainer nativeContainer = (TBVivaNativeContainer) view;
                    //由NativeAdRender绑定自渲染的控件数据
                    NativeAdRender nativeAdRender = new NativeAdRender();
                    // The SDK binds the ad data to the new container, and nativeAdRender fills the
                    // self-rendered views.
                    mNativeAdData.connectAdToView(mActivity, nativeContainer,nativeAdRender);
                }


            }
            //绑定广告视图到 adContainer
            adContainer.removeAllViews();
            // The container is emptied first so it holds only this ad's view.
            adContainer.addView(view);
            // A dislike before hid the container; the new ad must show.
            adContainer.setVisibility(View.VISIBLE);
            //mimo特殊情况下需要控制广告自动关闭
            if ("mimo".equals(getAdn())) {
                // This check runs only when the lifecycle is a WaterFallNativeAdControl, which
                // receives the view just shown.
                if (mAdLifecycle instanceof WaterFallNativeAdControl) {
                    ((WaterFallNativeAdControl) mAdLifecycle).checkIsAutoCloseAfterNativeClickCase(view);
                }
            }
        }
    }

    /**
     * Converts dp to px with the system display density, rounding to the nearest pixel by adding
     * 0.5 before the int cast. For example, 300dp at density 2.75 gives 825.5, which becomes 825.
     */
    private int dp2px(float dp){
        DisplayMetrics displayMetrics =   Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * 获取广告商家名称
     */
    private String getAdn() {
        // Returns an empty string when there is no loader or no valid cache, so the "mimo" check
        // in showAd fails.
        if (nativeAd == null) {
            return "";
        }
        List<AdInfo> caches = nativeAd.checkValidAdCaches();
        if (caches == null || caches.isEmpty()) {
            return "";
        }
        // Only the network name of the first valid cache is used.
        return caches.get(0).getNetworkName();
    }


    @Override
    public String getPosId() {
        return mPosId;
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onError(TBVivaError adError, String s) {
        // Load failure: the error code goes to the lifecycle as a string, with the message.
        mAdLifecycle.onAdFailed(TbXmNativeAd.this, String.valueOf(adError.getErrorCode()), adError.getMessage());
    }

    @Override
    public void onFeedAdLoad(String s) {
        // On a null or empty list it returns without calling onAdReady or onAdFailed, so
        // mNativeAdData keeps whatever it held before.
        List<TBVivaNativeData> adDataList = nativeAd.getNativeADDataList();
        if (adDataList == null || adDataList.isEmpty()) {
            return;
        }
        // Only the first item is kept, even when the SDK returns more than one.
        mNativeAdData = adDataList.get(0);
        mAdLifecycle.onAdReady(TbXmNativeAd.this, s);
    }

    private void initNativeDataListener() {
        // Called on every showAd, so each show sets these listeners on the current item again.
        mNativeAdData.setInteractionListener(new TBVivaNativeData.NativeAdInteractionListener() {
            @Override
            public void onADClicked(AdInfo adInfo) {
                //点击事件
                mAdLifecycle.onAdClick(TbXmNativeAd.this, "");
            }

            @Override
            public void onADError(AdInfo adInfo, TBVivaError tbVivaError) {
                //错误事件
                mAdLifecycle.onAdFailed(TbXmNativeAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
            }

            @Override
            public void onADExposed(AdInfo adInfo) {
                //展示事件
                mAdLifecycle.onAdShow(TbXmNativeAd.this, "");
            }

            // Template render success is not reported to the lifecycle.
            @Override
            public void onADRenderSuccess(AdInfo adInfo, View view, float v, float v1) {
            }
        });

        // Choosing a dislike option reports a close, then empties and hides the container.
        // INVISIBLE keeps its layout space. Cancelling or opening the dislike dialog reports
        // nothing.
        mNativeAdData.setDislikeInteractionCallback(mActivity, new TBVivaNativeData.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //关闭事件
                mAdLifecycle.onAdClose(TbXmNativeAd.this, "");
                mAdContainer.removeAllViews();
                mAdContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }

        });
    }

    @Override
    public String getADSourceName() {
        return Constants.AD_SOURCE_NAME;
    }

}
