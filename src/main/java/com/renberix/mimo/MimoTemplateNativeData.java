/*
 * Wraps one MMTemplateAd that the SDK draws itself into a supplied FrameLayout. It therefore
 * reports as an express ad, returns empty values from the text, image and interaction getters, and
 * its binding methods do nothing. render asks the SDK to show the ad and posts render failure,
 * dismissal, exposure, click and error events to the main thread for the interaction listener, the
 * dislike callback and the custom adapter. The interaction listener must already be set when
 * render runs to get its render-success call, while the other events read the fields only when
 * they arrive.
 */
package com.renberix.mimo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.base.TBVivaLogUtil;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeContainer;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.renberix.sdk.natives.TBVivaNativeRender;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Description：小米Native原数据代理处理类
 */
public final class MimoTemplateNativeData extends TBVivaNativeData {

    private MMTemplateAd templateAd;
    /**
     * The container the SDK draws into; it is returned as the express view and measured at the end
     * of render.
     */
    private FrameLayout expressView;
    private TBVivaCustomNativeAdapter customAdapter;
    //用于在主线程分发回调
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by setInteractionListener, which ignores null.
     */
    private NativeAdInteractionListener adInteractionListener;
    private DislikeInteractionCallback dislikeCallback;

    //回调时传给适配器的自身引用
    private TBVivaNativeData adData = this;

    public MimoTemplateNativeData(MMTemplateAd mmTemplateAd, FrameLayout container, TBVivaCustomNativeAdapter adapter) {
        this.templateAd = mmTemplateAd;
        expressView = container;
        this.customAdapter = adapter;
    }

    /**
     * Template ads expose no material of their own, so these getters return 0, empty strings or
     * null.
     */
    @Override
    public int getAdPatternType() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getCTAText() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public List<String> getImageUrlList() {
        return null;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public Object getOriginNativeAdData() {
        return templateAd;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener listener) {
        if (null != listener) {
            adInteractionListener = listener;
        }
    }

    public void connectAdToView(Activity activity, TBVivaNativeContainer container, TBVivaNativeRender render) {
    }

    public void setMediaListener(NativeADMediaListener mediaListener) {
    }

    public void bindViewForInteraction(Context context, View container, List<View> clickableViews, List<View> creativeViews, final View dislikeView) {
    }

    public void bindImageViews(final Context context, final List<ImageView> imgList, final int defaultResID) {
    }

    public void bindMediaView(Context context, final ViewGroup viewGroup) {
    }

    @Override
    public void setDownloadListener(AppDownloadListener downloadListener) {
    }

    @Override
    public void destroy() {
        if (templateAd != null) {
            templateAd.destroy();
        }
    }

    /**
     * Marks this as an express ad whose view comes from getExpressAdView.
     */
    @Override
    public boolean isExpressAd() {
        return true;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public View getExpressAdView() {
        if (expressView != null) {
            return expressView;
        }
        return null;
    }

    /**
     * Does nothing without an ad. Every event the SDK reports through showAd is posted to the main
     * looper, so the host and the adapter run on the main thread whatever thread the SDK calls
     * from.
     */
    @Override
    public void render() {
        if (null == templateAd) {
            return;
        }
        templateAd.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdRenderFailed() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "-------------onAdRenderFailed-----------");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != adInteractionListener && customAdapter != null) {
                            // The listener gets the shared play-error constant unchanged, while
                            // the adapter gets a new error with the same code and a fixed message.
                            TBVivaError error = TBVivaError.ERROR_AD_ADAPTER_PLAY;
                            adInteractionListener.onADError(customAdapter.getAdInFo(), error);
                        }

                        if (customAdapter != null) {
                            TBVivaAdapterError error = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "mimo onAdRenderFailed");
                            customAdapter.callNativeAdShowError(error);
                        }
                    }
                });
            }

            @Override
            public void onAdDismissed() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "---------------onAdDismissed-----------");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A dismissal is reported as a dislike selection, with the same arguments
                        // the feed wrapper uses for its dislike view.
                        if (null != dislikeCallback) {
                            dislikeCallback.onSelected(0, "mimo", true);
                        }
                    }
                });
            }

            @Override
            public void onAdShow() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "---------------onAdShow-----------");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != adInteractionListener && customAdapter != null) {
                            adInteractionListener.onADExposed(customAdapter.getAdInFo());
                        }
                        if (customAdapter != null) {
                            customAdapter.callNativeAdShow(adData);
                        }
                    }
                });
            }

            @Override
            public void onAdLoaded() {
                // Loading is only logged and nothing is forwarded.
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "-------------onAdLoaded-----------");
            }

            @Override
            public void onAdClicked() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "----------onAdClicked-----------");

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != adInteractionListener && customAdapter != null) {
                            adInteractionListener.onADClicked(customAdapter.getAdInFo());
                        }
                        if (customAdapter != null) {
                            customAdapter.callNativeAdClick(adData);
                        }
                    }
                });
            }

            @Override
            public void onError(final MMAdError error) {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "-------------onError-----------:" + error.toString());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != adInteractionListener && customAdapter != null) {
                            // A new error, so setMessage leaves the shared constant as it is.
                            TBVivaError errorTV = new TBVivaError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), null);
                            errorTV.setMessage("code : " + error.errorCode + " msg : " + error.errorMessage);
                            adInteractionListener.onADError(customAdapter.getAdInFo(), errorTV);
                        }
                        if (customAdapter != null) {
                            // The adapter receives the SDK's codes and message unchanged.
                            TBVivaAdapterError errorTV = new TBVivaAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage);
                            customAdapter.callNativeAdShowError(errorTV);
                        }
                    }
                });

            }
        });


        // Render success is reported as soon as showAd returns, not from an SDK callback, with the
        // container's width and height at that moment.
        if (null != adInteractionListener && customAdapter != null) {
            adInteractionListener.onADRenderSuccess(customAdapter.getAdInFo(), expressView, expressView.getWidth(), expressView.getHeight());
        }
    }

    /**
     * The activity is not used here; a null callback keeps the earlier one.
     */
    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        if (null != callback) {
            dislikeCallback = callback;
        }
    }

    /**
     * Falls back to 0 when no adapter is set.
     */
    @Override
    public int getNetworkId() {
        return customAdapter != null ? customAdapter.getChannelId() : 0;
    }
}
