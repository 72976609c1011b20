/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the banner view. The stand-in
 * serves a listed banner placement itself, with a plain placeholder ad (standin.Placeholder):
 * shown once it is on screen, a tap is a click, its Close control closes it. It does not refresh.
 */
package com.renberix.sdk.banner;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.FrameLayout;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.TBVivaPlacement;
import com.renberix.sdk.models.AdInfo;

import standin.Placeholder;

public class TBVivaBannerView extends FrameLayout {

    private TBVivaBannerListener listener;

    public TBVivaBannerView(Context context) {
        super(context);
    }

    public void setAdListener(TBVivaBannerListener listener) {
        this.listener = listener;
    }

    /** Animates the ad's coming and going. */
    public void setAutoAnimation(boolean animate) {
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    public void loadAd(TBVivaBannerRequest request) {
        final String placementId = request.getPlacementId();
        if (TBVivaPlacement.find(placementId) == null) {
            listener.onAdLoadError(TBVivaError.from(TBVivaPlacement.notListed(placementId)), placementId);
            return;
        }
        final AdInfo adInfo = new AdInfo("tbviva");
        removeAllViews();
        Placeholder.show(this, () -> listener.onAdClicked(adInfo), null, () -> listener.onAdClosed(adInfo))
                .setMinimumWidth((int) (320 * getResources().getDisplayMetrics().density));
        listener.onAdLoadSuccess(placementId);
        // A posted action runs once the view is attached to a window: the ad is then on screen.
        post(() -> listener.onAdShown(adInfo));
    }
}
