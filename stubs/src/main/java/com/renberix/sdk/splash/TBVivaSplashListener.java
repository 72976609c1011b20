/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.splash;

import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.models.AdInfo;

public interface TBVivaSplashListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(TBVivaError error, String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdClicked(AdInfo adInfo);

    void onSplashClosed(AdInfo adInfo, TBVivaSplashEye splashEye);
}
