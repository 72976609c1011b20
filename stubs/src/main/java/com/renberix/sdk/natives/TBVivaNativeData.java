/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): one native ad as a network
 * adapter hands it on, with the listeners the game sets on it.
 */
package com.renberix.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.models.AdInfo;

import java.util.List;

public abstract class TBVivaNativeData {

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, TBVivaError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(TBVivaError error);
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    /** What the ad says of the app it offers. */
    public static class AppInfo {
        public final String appName;
        public final String versionName;
        public final long appSize;
        public final String packageName;
        public final String developerName;
        public final String privacyUrl;
        public final String functionDescUrl;
        public final String permissionsUrl;
        public final String descriptionUrl;

        public AppInfo(String appName, String versionName, long appSize, String packageName, String developerName,
                       String privacyUrl, String functionDescUrl, String permissionsUrl, String descriptionUrl) {
            this.appName = appName;
            this.versionName = versionName;
            this.appSize = appSize;
            this.packageName = packageName;
            this.developerName = developerName;
            this.privacyUrl = privacyUrl;
            this.functionDescUrl = functionDescUrl;
            this.permissionsUrl = permissionsUrl;
            this.descriptionUrl = descriptionUrl;
        }
    }

    public abstract int getAdPatternType();

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getCTAText();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrlList();

    public abstract int getInteractionType();

    public abstract Object getOriginNativeAdData();

    public abstract Bitmap getAdLogo();

    public abstract boolean isExpressAd();

    public abstract boolean isNativeDrawAd();

    public abstract View getExpressAdView();

    public abstract void render();

    public abstract void connectAdToView(Activity activity, TBVivaNativeContainer container, TBVivaNativeRender render);

    public abstract void bindViewForInteraction(Context context, View container, List<View> clickableViews,
                                                List<View> creativeViews, View dislikeView);

    public abstract void bindImageViews(Context context, List<ImageView> imageViews, int defaultResId);

    public abstract void bindMediaView(Context context, ViewGroup viewGroup);

    public abstract void setInteractionListener(NativeAdInteractionListener listener);

    public abstract void setMediaListener(NativeADMediaListener listener);

    public abstract void setDownloadListener(AppDownloadListener listener);

    public abstract void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback);

    public abstract int getNetworkId();

    public abstract void destroy();

    /** Null for an ad that offers no app. */
    public AppInfo getAppInfo() {
        return null;
    }
}
