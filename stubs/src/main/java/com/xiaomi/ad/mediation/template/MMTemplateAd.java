/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): a loaded template ad. showAd
 * draws a plain placeholder, 300dp wide, into its container (standin.Placeholder): a tap is a click, Close
 * dismisses it. Without a container it fails to render.
 */
package com.xiaomi.ad.mediation.template;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

import standin.Placeholder;

public class MMTemplateAd {

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFailed();

        void onError(MMAdError error);
    }

    private final ViewGroup container;
    private View shown;

    MMTemplateAd(ViewGroup container) {
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        if (container == null) {
            listener.onAdRenderFailed();
            return;
        }
        container.removeAllViews();
        shown = Placeholder.show(container, listener::onAdClicked, null, listener::onAdDismissed);
        // The template is drawn 300dp wide.
        shown.setMinimumWidth((int) (300 * container.getResources().getDisplayMetrics().density));
        listener.onAdLoaded();
        listener.onAdShow();
    }

    /** Takes the ad out of its container if it is still there. */
    public void destroy() {
        Placeholder.remove(shown);
    }
}
