/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): loads the feed ad of a
 * placement id, for the app to draw itself.
 */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSettings;

import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class MMAdFeed {

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> ads);

        void onFeedAdLoadError(MMAdError error);
    }

    private final String placementId;

    public MMAdFeed(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Nothing to set up in the stand-in. */
    public void onCreate() {
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        Properties settings = MMAdSettings.serving(placementId, "feed");
        if (settings == null) {
            listener.onFeedAdLoadError(MMAdSettings.noAd(placementId));
        } else {
            listener.onFeedAdLoaded(Collections.singletonList(new MMFeedAd(settings, placementId)));
        }
    }
}
