/*
 * Adapts the Xiaomi mediation full-screen interstitial to the TBViva custom interstitial contract.
 * loadAd builds an MMAdConfig sized from MiAdapterProxy's screen values. The SDK's loaded callback
 * stores the returned ad and sets adLoaded, and isReady checks both. showAd attaches a listener
 * that forwards each SDK event to the matching callVideoAd* method and then shows the ad. It
 * clears adLoaded whatever the outcome, so each load serves at most one show, and destroyAd
 * releases the stored ad. SDK failures and caught throwables become TBVivaAdapterError values
 * passed to callLoadFail or callVideoAdPlayError.
 */
package com.renberix.mimo;

import android.app.Activity;
import android.text.TextUtils;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomInterstitialAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class MiInterstitialAdapter extends TBVivaCustomInterstitialAdapter {

    /**
     * True only between a non-null loaded callback and the next showAd, loadAd or destroyAd;
     * isReady needs it together with interstitialAd.
     */
    private boolean adLoaded = false;
    /**
     * Ad handed back by the SDK's loaded callback; replaced on each successful load and nulled by
     * destroyAd, but kept across showAd.
     */
    private MMFullScreenInterstitialAd interstitialAd;

    @Override
    public void destroyAd() {
        // The SDK ad gets onDestroy before the reference is dropped; once it is null, isReady is
        // false and a repeat call does nothing.
        if (interstitialAd != null) {
            interstitialAd.onDestroy();
            interstitialAd = null;
            adLoaded = false;
        }
    }

    @Override
    public boolean isReady() {
        // Both checks matter: after destroyAd the ad is null, while after showAd the ad is still
        // held but adLoaded is false.
        return adLoaded && interstitialAd != null;
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Cleared first so isReady reports false while this load is in flight, even if an ad
            // from an earlier load is still held.
            adLoaded = false;
            // A non-String value makes the cast throw, and a null serverExtra throws on get; both
            // land in the catch below and become a load failure.
            String placementId = (String) serverExtra.get("placementId");
            SGVivaLog.i(getClass().getSimpleName() + " loadAd:"+placementId);
            // A fresh loader is built on every call; only the ad it later returns is kept in a
            // field, not the loader itself.
            MMAdFullScreenInterstitial fullScreenInterstitial = new MMAdFullScreenInterstitial(activity, placementId);
            fullScreenInterstitial.onCreate();
            // Image and view sizes both take the screen width and height from MiAdapterProxy, and
            // deeplinks are enabled.
            MMAdConfig mMAdConfig = new MMAdConfig();
            mMAdConfig.supportDeeplink = true;
            mMAdConfig.imageHeight = MiAdapterProxy.screenHeightAsIntDips(activity);
            mMAdConfig.imageWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mMAdConfig.viewWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mMAdConfig.viewHeight = MiAdapterProxy.screenHeightAsIntDips(activity);
            // A user id is set only when getUserId returns a non-empty string; otherwise the
            // config keeps its own value.
            if (!TextUtils.isEmpty(getUserId())) {
                mMAdConfig.userId = getUserId();
            }
            mMAdConfig.setInsertActivity(activity);

            // The listener runs later, so the outcome reaches the host through callLoadSuccess or
            // callLoadFail rather than through this method.
            fullScreenInterstitial.load(mMAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                /**
                 * 插屏广告加载完成回调
                 */
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onFullScreenInterstitialAdLoaded()");
                    // A loaded callback with a null ad still counts as a failure, using the code
                    // and message of an MMAdError built from -100.
                    if (mmFullScreenInterstitialAd != null) {
                        adLoaded = true;
                        interstitialAd = mmFullScreenInterstitialAd;
                        callLoadSuccess();
                    } else {
                        MMAdError mAdError = new MMAdError(-100);
                        TBVivaAdapterError mError = new TBVivaAdapterError(mAdError.errorCode, mAdError.errorMessage);
                        callLoadFail(mError);
                    }
                }

                /**
                 * 插屏广告加载失败回调
                 */
                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                    SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onFullScreenInterstitialAdLoadError:"+mmAdError.toString());
                    // The SDK error's code, external code and message are all carried into the
                    // adapter error.
                    TBVivaAdapterError mError = new TBVivaAdapterError(mmAdError.errorCode,mmAdError.externalErrorCode,mmAdError.errorMessage);
                    callLoadFail(mError);
                }
            });
        } catch (Throwable e) {
            // Any throwable during setup, such as a bad placementId cast, is reported as
            // ERROR_AD_ADAPTER_LOAD with the exception text appended to the message.
            TBVivaAdapterError error = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),"catch mimo loadAd error "+e.getMessage());
            callLoadFail(error);
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra) {
        try {
            // Showing needs both a stored ad and a load that no earlier showAd has used.
            if (interstitialAd != null && adLoaded) {
                // The listener is attached before showAd is called, so events raised while the ad
                // shows are forwarded to the host.
                interstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                    @Override
                    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdShown()");
                        callVideoAdShow();
                    }

                    @Override
                    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdClicked()");
                        callVideoAdClick();
                    }

                    @Override
                    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                        // A render failure is reported as a play error that carries the SDK's code
                        // and message.
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdError:"+i+":"+s);
                        TBVivaAdapterError mError = new TBVivaAdapterError(i,s);
                        callVideoAdPlayError(mError);
                    }

                    @Override
                    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdVideoComplete()");
                        callVideoAdPlayComplete();
                    }

                    @Override
                    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdVideoSkipped()");
                        callVideoAdSkipped();
                    }

                    @Override
                    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        SGVivaLog.i(MiInterstitialAdapter.this.getClass().getSimpleName() + " onAdClosed()");
                        callVideoAdClosed();
                    }
                });
                interstitialAd.showAd(activity);
            } else {
                // Without a ready ad, a play error with ERROR_AD_ADAPTER_PLAY is reported and
                // nothing is shown.
                TBVivaAdapterError mError = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),"\u6210\u529f\u52a0\u8f7d\u5e7f\u544a\u540e\u518d\u8fdb\u884c\u5e7f\u544a\u5c55\u793a!");
                callVideoAdPlayError(mError);
            }
            // Cleared on both branches, so a second showAd without a new load takes the error
            // path.
            adLoaded = false;
        } catch (Throwable e) {
            TBVivaAdapterError error = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),"catch mimo presentVideoAd error "+e.getMessage());
            callVideoAdPlayError(error);
        }
    }
}
