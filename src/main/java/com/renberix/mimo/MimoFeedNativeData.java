/*
 * Wraps one loaded MMFeedAd so the mediation layer can read its title, text, images, logo and app
 * info through TBVivaNativeData, turning the SDK's pattern and interaction codes into the layer's
 * own numbers. A host first calls connectAdToView, which builds the ad view with the render and
 * places it in the container. It then calls bindViewForInteraction, which registers that stored
 * container with the SDK and relays clicks, exposures, errors and video events to the interaction
 * listener, the media listener and the custom adapter. Listeners, the dislike callback and its
 * activity live in fields set beforehand, so they must be set before the events they serve arrive.
 */
package com.renberix.mimo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.egrows.sdk.sdk.common.utils.ImageManager;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.base.TBVivaLogUtil;
import com.renberix.sdk.custom.TBVivaCustomNativeAdapter;
import com.renberix.sdk.natives.TBVivaNativeContainer;
import com.renberix.sdk.natives.TBVivaNativeData;
import com.renberix.sdk.natives.TBVivaNativePrivacyInfo;
import com.renberix.sdk.natives.TBVivaNativeRender;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Description：小米Native原数据代理处理类
 */
public final class MimoFeedNativeData extends TBVivaNativeData {

    /**
     * The SDK ad that every getter reads; when it is null the getters fall back to empty strings,
     * zero or null.
     */
    private MMFeedAd feedAd;
    /**
     * Supplies the ad info and channel id and receives the click, show and show-error calls; every
     * use is checked for null first.
     */
    private TBVivaCustomNativeAdapter customAdapter;

    //该表保存着应用下载进度监听
    private Map<MMFeedAd, MMFeedAd.FeedAdAppDownLoadListener> downloadListeners = new WeakHashMap<>();
    /**
     * Set only by setDislikeInteractionCallback; bindViewForInteraction attaches the dislike click
     * handler only when this is non-null.
     */
    private Activity activity;
    /**
     * Stored by connectAdToView and handed to registerView, so connectAdToView must run first or
     * the SDK is given null here.
     */
    private TBVivaNativeContainer nativeContainer;

    private NativeAdInteractionListener adInteractionListener;
    /**
     * Notified through onSelected when the dislike view is clicked.
     */
    private DislikeInteractionCallback dislikeCallback;

    //回调时传给适配器的自身引用
    private TBVivaNativeData adData = this;
    /**
     * Receives the video events relayed from the SDK video listener; while it is null those events
     * are only logged.
     */
    private NativeADMediaListener mediaListener;

    public MimoFeedNativeData(MMFeedAd mmFeedAd, TBVivaCustomNativeAdapter adapter) {
        this.feedAd = mmFeedAd;
        this.customAdapter = adapter;
    }

    /**
     * Maps the SDK pattern type to the layer's code: 2 becomes 1, 1 becomes 2, 3 and 4 both become
     * 3, and 5 becomes 4. Any other value, or a missing ad, gives 0, so an SDK type 4 returns 3.
     */
    @Override
    public int getAdPatternType() {
        if (null != feedAd) {
            if (feedAd.getPatternType() == 2) {
                return 1;
            } else if (feedAd.getPatternType() == 1) {
                return 2;
            } else if (feedAd.getPatternType() == 4
                    || feedAd.getPatternType() == 3) {
                return 3;
            } else if (feedAd.getPatternType() == 5) {
                return 4;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public String getTitle() {
        if (null != feedAd) {
            return feedAd.getTitle();
        }
        return "";
    }

    @Override
    public String getDesc() {
        if (null != feedAd) {
            return feedAd.getDescription();
        }
        return "";
    }

    /**
     * Types 2 and 3 share one fixed details label, 1 gets a download label and 4 a call label;
     * only other types fall through to the SDK's own CTA text.
     */
    @Override
    public String getCTAText() {
        if (null != feedAd) {
            int type = feedAd.getInteractionType();
            switch (type) {
                case 2:
                case 3:
                    return "查看详情";
                case 1:
                    return "开始下载";
                case 4:
                    return "立即拨打";
                default:
                    return feedAd.getCTAText();
            }
        } else {
            return "";
        }
    }

    @Override
    public String getIconUrl() {
        if (null != feedAd) {
            MMAdImage mmAdImage = feedAd.getIcon();
            if (mmAdImage != null) {
                return mmAdImage.getUrl();
            }
        }
        return "";
    }

    /**
     * Collects image URLs in SDK order and skips empty ones. Returns null, not an empty list, when
     * the ad or its image list is missing or empty, but an empty list when every URL is blank.
     */
    @Override
    public List<String> getImageUrlList() {
        List<String> imageList = null;
        if ((null != feedAd)) {
            List<MMAdImage> list = feedAd.getImageList();
            if (list != null && list.size() > 0) {
                imageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MMAdImage mAdImage = list.get(i);
                    if (!TextUtils.isEmpty(mAdImage.getUrl())) {
                        imageList.add(mAdImage.getUrl());
                    }
                }
            }
        }
        return imageList;
    }

    /**
     * Maps SDK interaction type 1 to 1 and types 2, 3 and 4 to 2; any other value, or no ad, gives
     * 0. setDownloadListener acts only on SDK type 1.
     */
    @Override
    public int getInteractionType() {
        if (null != feedAd) {
            if (feedAd.getInteractionType() == 1) {
                return 1;
            } else if (feedAd.getInteractionType() == 2
                    || feedAd.getInteractionType() == 3
                    || feedAd.getInteractionType() == 4) {
                return 2;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public Object getOriginNativeAdData() {
        return feedAd;
    }

    @Override
    public Bitmap getAdLogo() {
        if (feedAd != null) {
            return feedAd.getAdLogo();
        }
        return null;
    }

    /**
     * Null is ignored, so once a listener is set it cannot be cleared through this method.
     */
    public void setInteractionListener(NativeAdInteractionListener listener) {
        if (null != listener) {
            adInteractionListener = listener;
        }
    }

    /**
     * Creates the ad view for the mapped pattern type and lets the render fill it from this
     * object. It then makes that view the container's only child at full width and content height.
     * The container is stored even when the render is null, because bindViewForInteraction relies
     * on it.
     */
    public void connectAdToView(Activity activity, TBVivaNativeContainer nativeContainer, TBVivaNativeRender nativeRender) {
        this.nativeContainer = nativeContainer;
        if (nativeRender != null) {
            //初始化AdView
            View adView = nativeRender.createView(activity, getAdPatternType());
            nativeRender.renderAdView(adView, this);

            //将view放入容器中，以便渲染
            if (nativeContainer != null) {
                // Clears any earlier ad view so that repeated calls do not stack views.
                nativeContainer.removeAllViews();
                nativeContainer.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }
    }

    public void setMediaListener(NativeADMediaListener mediaListener) {
        if (null != mediaListener) {
            this.mediaListener = mediaListener;
        }
    }

    /**
     * Registers the stored container, the given views and two SDK listeners with the ad; nothing
     * is registered when the ad is null.
     */
    public void bindViewForInteraction(Context context, View container, List<View> clickableViews, List<View> creativeViews, final View dislikeView) {
        if (null == feedAd) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);

        feedAd.registerView(context, nativeContainer, container, clickableViews, creativeViews, params, new MMFeedAd.FeedAdInteractionListener() {
            @Override
            public void onAdClicked(MMFeedAd mmFeedAd) {
                // Each interaction event goes first to the host listener with the adapter's ad
                // info, then to the adapter with this object, so both hear about it.
                if (null != adInteractionListener && customAdapter != null) {
                    adInteractionListener.onADClicked(customAdapter.getAdInFo());
                }

                if (null != mmFeedAd) {
                    TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onAdClicked:" + mmFeedAd.getTitle());
                }

                if (customAdapter != null) {
                    customAdapter.callNativeAdClick(adData);
                }

            }

            @Override
            public void onAdError(MMFeedAd mmFeedAd, final MMAdError error) {
                if (null != adInteractionListener && customAdapter != null) {
                    // A new error, so setMessage leaves the shared constant as it is.
                    TBVivaError errorTV = new TBVivaError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), null);
                    // The SDK values are folded into the message, so code 5 with message timeout
                    // reads "code : 5 msg : timeout".
                    errorTV.setMessage("code : " + error.errorCode + " msg : " + error.errorMessage);
                    adInteractionListener.onADError(customAdapter.getAdInFo(), errorTV);
                }

                if (customAdapter != null) {
                    // The adapter error keeps the SDK's own code, external code and message, while
                    // the listener got a generic play-error code.
                    TBVivaAdapterError errorTV = new TBVivaAdapterError(error.errorCode, error.externalErrorCode, error.errorMessage);
                    customAdapter.callNativeAdShowError(errorTV);
                }
            }

            @Override
            public void onAdShown(MMFeedAd mmFeedAd) {
                if (null != adInteractionListener && customAdapter != null) {
                    adInteractionListener.onADExposed(customAdapter.getAdInFo());
                }
                if (null != mmFeedAd) {
                    TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onAdShown:" + mmFeedAd.getTitle());
                }

                if (customAdapter != null) {
                    customAdapter.callNativeAdShow(adData);
                }
            }
        }, new MMFeedAd.FeedAdVideoListener() {
            @Override
            public void onVideoLoaded(int i) {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoLoaded:" + i);

                // Video events reach only the media listener, never the adapter.
                if (mediaListener != null) {
                    mediaListener.onVideoLoad();
                }
            }

            @Override
            public void onVideoStart() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoStart()");
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                }
            }

            @Override
            public void onVideoPause() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoPause()");
                if (mediaListener != null) {
                    mediaListener.onVideoPause();
                }
            }

            @Override
            public void onVideoResume() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoResume()");
                if (mediaListener != null) {
                    mediaListener.onVideoResume();
                }
            }

            @Override
            public void onVideoCompleted() {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoCompleted");
                if (mediaListener != null) {
                    mediaListener.onVideoCompleted();
                }
            }

            @Override
            public void onVideoError(MMAdError mmAdError) {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onVideoError:" + mmAdError.toString());

                if (mediaListener != null) {
                    // A new error, so setMessage leaves the shared constant as it is.
                    TBVivaError errorTV = new TBVivaError(TBVivaError.ERROR_AD_PLAY.getErrorCode(), null);
                    // Here the code and text are joined by a dash, so code 3 with message fail
                    // reads "3-fail".
                    errorTV.setMessage(mmAdError.errorCode + "-" + mmAdError.errorMessage);
                    mediaListener.onVideoError(errorTV);
                }
            }

            // Progress is logged only and never forwarded.
            @Override
            public void onProgressUpdate(long current, long duration) {
                TBVivaLogUtil.d(TBVivaLogUtil.TAG, "onProgressUpdate current:" + current + " duration:" + duration);
            }

        });

        // The handler is attached only if setDislikeInteractionCallback supplied an activity
        // before this call. The callback itself is read at click time, so it may still be set
        // afterwards.
        if (dislikeView != null && activity != null) {
            dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != dislikeCallback) {
                        dislikeCallback.onSelected(0, "mimo", true);
                    }
                }
            });
        }

    }

    public void render() {

    }

    /**
     * Loads image URLs into the given views through ImageManager, using the default resource both
     * as placeholder and on error. SDK pattern types 1 and 2 fill only the first view from the
     * first image. Types 3 and 4 fill views pairwise up to the shorter list, so 3 images and 2
     * views give 2 loads; other types load nothing.
     */
    public void bindImageViews(final Context context, final List<ImageView> imgList, final int defaultResID) {
        if (null == feedAd || imgList.isEmpty()) {
            return;
        }
        if (feedAd.getPatternType() == 1
                || feedAd.getPatternType() == 2) {
            if (feedAd.getImageList() != null
                    && feedAd.getImageList().size() > 0) {
                MMAdImage mmAdImage = feedAd.getImageList().get(0);
                if (mmAdImage != null) {
                    ImageManager.with(context).load(mmAdImage.getUrl()).placeholder(defaultResID).error(defaultResID).into(imgList.get(0));
                }
            }
        } else if (feedAd.getPatternType() == 4
                || feedAd.getPatternType() == 3) {
            if (feedAd.getImageList() != null
                    && feedAd.getImageList().size() > 0) {
                int max = Math.min(imgList.size(), feedAd.getImageList().size());
                for (int i = 0; i < max; i++) {
                    MMAdImage mmAdImage = feedAd.getImageList().get(i);
                    if (mmAdImage != null) {
                        ImageManager.with(context).load(mmAdImage.getUrl()).placeholder(defaultResID).error(defaultResID).into(imgList.get(i));
                    }
                }
            }
        }
    }

    /**
     * Moves the SDK's video view into the given group so that it fills it. A View can have only
     * one parent, so it is detached first; otherwise addView would throw.
     */
    public void bindMediaView(Context context, final ViewGroup viewGroup) {
        if (null == feedAd || null == viewGroup) {
            return;
        }
        View videoView = feedAd.getVideoView(context);
        if (videoView != null) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }

        if (videoView != null) {
            viewGroup.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Acts only for SDK interaction type 1. Each call registers a new SDK listener and records it
     * in the map as the ad's current one.
     */
    @Override
    public void setDownloadListener(AppDownloadListener downloadListener) {
        if (null != feedAd && feedAd.getInteractionType() == 1) {
            MMFeedAd.FeedAdAppDownLoadListener feedAdAppDownLoadListener = new MMFeedAd.FeedAdAppDownLoadListener() {
                @Override
                public void onIdle(MMFeedAd mmFeedAd) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        downloadListener.onIdle();
                    }
                }

                // Every callback checks this first, so after a later setDownloadListener call
                // replaces the map entry, an older listener goes quiet.
                private boolean isCurrentDownloadListener() {
                    return downloadListeners.get(feedAd) == this;
                }

                @Override
                public void onDownloadFailed(MMFeedAd mmFeedAd) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        // The SDK callbacks carry only the ad, so the other arguments are passed
                        // as zeros and empty strings.
                        downloadListener.onDownloadFailed(0, 0, "", "");
                    }
                }

                @Override
                public void onDownLoadFinished(MMFeedAd mmFeedAd) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        downloadListener.onDownloadFinished(0, "", "");
                    }
                }

                @Override
                public void onInstalled(MMFeedAd mmFeedAd) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        downloadListener.onInstalled("", "");
                    }
                }

                @Override
                public void onDownLoadProgress(MMFeedAd mmFeedAd, int progress) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        // The SDK value is passed as the current amount against a fixed total of
                        // 100, so progress 40 is reported as 40 of 100.
                        downloadListener.onDownloadActive(100, progress, "", "");
                    }
                }

                @Override
                public void onDownloadPause(MMFeedAd mmFeedAd) {
                    if (!isCurrentDownloadListener()) return;
                    if (downloadListener != null) {
                        downloadListener.onDownloadPaused(0, 0, "", "");
                    }
                }
            };
            feedAd.setDownLoadListener(feedAdAppDownLoadListener);
            downloadListeners.put(feedAd, feedAdAppDownLoadListener);
        }
    }

    @Override
    public void destroy() {
        if (feedAd != null) {
            feedAd.destroy();
        }
    }

    /**
     * This wrapper is never an express or draw ad, and it has no express view.
     */
    @Override
    public boolean isExpressAd() {
        return false;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public View getExpressAdView() {
        return null;
    }

    /**
     * Null arguments are ignored and earlier values are kept; the activity only decides whether
     * bindViewForInteraction attaches the dislike click handler.
     */
    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        if (null != activity) {
            this.activity = activity;
        }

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

    /**
     * Builds privacy info from the ad's app fields, with 0 and an empty string in two slots that
     * no SDK field fills; returns null when there is no ad.
     */
    @Override
    public AppInfo getAppInfo() {
        if (feedAd != null) {
            TBVivaNativePrivacyInfo privacyInfo = new TBVivaNativePrivacyInfo(feedAd.getAppName(), feedAd.getAppVersion(), 0,
                    feedAd.getPackageName(), feedAd.getDeveloperName(),
                    feedAd.getPrivacyUrl(), "",
                    feedAd.getPermissionUrl(), feedAd.getIntroductionUrl());

            return privacyInfo;
        }
        return null;
    }
}
