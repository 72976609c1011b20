/*
 * Adapts the Xiaomi mediation splash ad to the TBViva custom splash contract. loadAd hands the SDK
 * the activity, container, screen sizes and a timeout. Load success is reported only from the
 * SDK's onAdShow callback, which also sets splashShown. showAd calls no SDK method: it only
 * confirms the show to the host and clears splashShown, so it succeeds once per load. The
 * loadReported flag decides whether an SDK error counts as a load failure or a show error.
 */
package com.renberix.mimo;

import android.app.Activity;
import android.view.ViewGroup;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomSplashAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import java.util.Map;

public class MiSplashAdAdapter extends TBVivaCustomSplashAdapter  {

    private MMAdSplash splashAd;
    /**
     * True from onAdShow until showAd, destroyAd or the next loadAd; isReady and showAd both need
     * it along with splashAd.
     */
    private boolean splashShown = false;
    /**
     * Set by onAdShow once load success is reported, so a later SDK error is a show error.
     */
    private boolean loadReported = false;
    @Override
    public void destroyAd() {
        // Only drops the reference and clears splashShown; loadReported keeps its value until the
        // next loadAd.
        if (splashAd != null) {
            splashAd = null;
            splashShown = false;
        }
    }

    @Override
    public boolean isReady() {
        // Turns true only after the SDK has called onAdShow, which is also where load success is
        // reported.
        return splashShown && splashAd != null;
    }


    @Override
    public void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Both flags are reset before the null check, so even a rejected call leaves no
            // earlier ad looking ready.
            splashShown = false;
            loadReported = false;
            // The activity and container both go into the config; if either is null, the load
            // fails before any SDK object is created.
            if (activity == null||container == null) {
                this.callLoadFail(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"activity or viewGroup is null"));
                return;
            }
            // A non-String placementId or a null serverExtra throws here and becomes a load
            // failure in the catch.
            String placementId = (String) serverExtra.get("placementId");
            SGVivaLog.i(getClass().getSimpleName() + " loadAd:"+placementId);
            splashAd = new MMAdSplash(activity, placementId);
            splashAd.onCreate();
            MMAdConfig mMAdConfig = new MMAdConfig();
            mMAdConfig.supportDeeplink = true;
            mMAdConfig.imageHeight = MiAdapterProxy.screenHeightAsIntDips(activity);
            mMAdConfig.imageWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mMAdConfig.viewWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mMAdConfig.viewHeight = MiAdapterProxy.screenHeightAsIntDips(activity);

            // A fixed splash timeout of 5000 is sent to the SDK on every load.
            mMAdConfig.splashAdTimeOut = 5000;

            mMAdConfig.setSplashActivity(activity);
            mMAdConfig.setSplashContainer(container);

            splashAd.load(mMAdConfig, new MMAdSplash.SplashAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    SGVivaLog.i(MiSplashAdAdapter.this.getClass().getSimpleName() + " onAdClicked");
                    callSplashAdClick();
                }
                @Override
                public void onAdShow() {
                    SGVivaLog.i(MiSplashAdAdapter.this.getClass().getSimpleName() + " onAdShow");
                    // Because loadReported is set before callLoadSuccess, any later onError goes
                    // to callSplashAdShowError instead of callLoadFail.
                    splashShown = true;
                    loadReported = true;
                    callLoadSuccess();
                }

                @Override
                public void onAdDismissed() {
                    SGVivaLog.i(MiSplashAdAdapter.this.getClass().getSimpleName() + " onAdDismissed");
                    callSplashAdClosed();
                }

                @Override
                public void onAdSkip() {
                    SGVivaLog.i(MiSplashAdAdapter.this.getClass().getSimpleName() + " onAdSkip");
                    callSplashAdSkipped();
                }

                @Override
                public void onError(MMAdError errorInfo) {
                    SGVivaLog.i(MiSplashAdAdapter.this.getClass().getSimpleName() + " onError: "+errorInfo.toString());
                    TBVivaAdapterError error = new TBVivaAdapterError(errorInfo.errorCode,errorInfo.externalErrorCode,errorInfo.errorMessage);
                    // An SDK error before load success is a load failure, after it a show error.
                    if (loadReported) {
                        callSplashAdShowError(error);
                    } else {
                        callLoadFail(error);
                    }
                }
            });
        } catch (Exception ex) {
            // Exceptions from building the config or requesting the ad fail the load with their
            // message; Errors are not caught here.
            callLoadFail(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),ex.getMessage()));
            return;
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, Map<String, Object> serverExtra) {
        try {
            // The show is reported only if onAdShow has already run for the current load;
            // otherwise a play error is raised.
            if (splashAd != null&&splashShown) {
                callSplashAdShow();
            } else {
                callSplashAdShowError(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),"mAdSplash is null"));
            }
            // Cleared on both branches, so isReady turns false and a second showAd for the same
            // load takes the error path.
            splashShown = false;
        } catch (Exception ex) {
            callSplashAdShowError(new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),ex.getMessage()));
            return;
        }
    }

}
