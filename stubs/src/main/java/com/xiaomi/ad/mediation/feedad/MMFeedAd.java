/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): a loaded feed ad, its content
 * read from the settings of its placement id: title, description, cta, pattern (1-5),
 * interaction (1-4), icon, images (URLs, comma-separated) and the app it offers. Once its views
 * are registered, each reports a click and the ad reports shown once; a video ad (pattern 5) gives
 * a placeholder video view and reports it loaded and started; a click on a download ad
 * (interaction 1) reports the download's progress, then its end, to the download listener.
 */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class MMFeedAd {

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public interface FeedAdVideoListener {
        void onVideoLoaded(int duration);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(MMAdError error);

        void onProgressUpdate(long current, long duration);
    }

    public interface FeedAdAppDownLoadListener {
        void onIdle(MMFeedAd ad);

        void onDownLoadProgress(MMFeedAd ad, int progress);

        void onDownloadPause(MMFeedAd ad);

        void onDownloadFailed(MMFeedAd ad);

        void onDownLoadFinished(MMFeedAd ad);

        void onInstalled(MMFeedAd ad);
    }

    private static final int PATTERN_VIDEO = 5;
    private static final int INTERACTION_DOWNLOAD = 1;

    private final Properties settings;
    private final String placementId;
    private FeedAdAppDownLoadListener downLoadListener;
    private View videoView;
    private boolean shown;

    public MMFeedAd(Properties settings, String placementId) {
        this.settings = settings;
        this.placementId = placementId;
    }

    private String field(String name) {
        return settings.getProperty(placementId + "." + name, "");
    }

    public String getTitle() {
        return field("title");
    }

    public String getDescription() {
        return field("description");
    }

    public String getCTAText() {
        return field("cta");
    }

    public int getPatternType() {
        return Integer.parseInt(field("pattern"));
    }

    public int getInteractionType() {
        return Integer.parseInt(field("interaction"));
    }

    public MMAdImage getIcon() {
        return field("icon").isEmpty() ? null : new MMAdImage(field("icon"));
    }

    public List<MMAdImage> getImageList() {
        List<MMAdImage> images = new ArrayList<>();
        if (!field("images").isEmpty()) {
            for (String url : field("images").split(",", -1)) {
                images.add(new MMAdImage(url.trim()));
            }
        }
        return images;
    }

    /** The settings give no logo. */
    public Bitmap getAdLogo() {
        return null;
    }

    public String getAppName() {
        return field("appName");
    }

    public String getAppVersion() {
        return field("appVersion");
    }

    public String getPackageName() {
        return field("packageName");
    }

    public String getDeveloperName() {
        return field("developerName");
    }

    public String getPrivacyUrl() {
        return field("privacyUrl");
    }

    public String getPermissionUrl() {
        return field("permissionUrl");
    }

    public String getIntroductionUrl() {
        return field("introductionUrl");
    }

    public void setDownLoadListener(FeedAdAppDownLoadListener listener) {
        downLoadListener = listener;
    }

    /** A video ad's player: one view, a plain placeholder. Null for an ad without video. */
    public View getVideoView(Context context) {
        if (getPatternType() != PATTERN_VIDEO) {
            return null;
        }
        if (videoView == null) {
            TextView player = new TextView(context);
            player.setText("Video");
            player.setTextColor(Color.WHITE);
            player.setBackgroundColor(Color.rgb(38, 50, 56));
            player.setGravity(Gravity.CENTER);
            player.setMinHeight((int) (160 * context.getResources().getDisplayMetrics().density));
            videoView = player;
        }
        return videoView;
    }

    public void registerView(Context context, ViewGroup nativeContainer, View adView, List<View> clickableViews,
                             List<View> creativeViews, FrameLayout.LayoutParams adChoicesParams,
                             FeedAdInteractionListener listener, FeedAdVideoListener videoListener) {
        View.OnClickListener click = view -> {
            listener.onAdClicked(this);
            if (getInteractionType() == INTERACTION_DOWNLOAD && downLoadListener != null) {
                downLoadListener.onDownLoadProgress(this, 50);
                downLoadListener.onDownLoadProgress(this, 100);
                downLoadListener.onDownLoadFinished(this);
            }
        };
        for (View view : clickableViews) {
            view.setOnClickListener(click);
        }
        for (View view : creativeViews) {
            view.setOnClickListener(click);
        }
        if (!shown) {
            shown = true;
            listener.onAdShown(this);
        }
        if (getPatternType() == PATTERN_VIDEO && videoListener != null) {
            videoListener.onVideoLoaded(0);
            videoListener.onVideoStart();
        }
    }

    /** Drops the listener and the player. */
    public void destroy() {
        downLoadListener = null;
        videoView = null;
    }
}
