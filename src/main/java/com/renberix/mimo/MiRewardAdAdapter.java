/*
 * Adapts the Xiaomi mediation reward video to the TBViva custom reward contract. loadAd sends an
 * MMAdConfig with screen sizes and a fixed reward count and name. The loaded callback stores the
 * ad and sets adLoaded, which isReady checks together with the ad. showAd installs a listener that
 * forwards shown, click, complete, skip, close, error and reward events to the base class, then
 * shows the ad and clears adLoaded. The rewardShown flag links that listener to the onDestroy
 * activity hook, so a close is still reported when the SDK's reward activity ends without
 * onAdClosed.
 */
package com.renberix.mimo;

import android.app.Activity;
import android.text.TextUtils;

import com.egrows.sdk.sdk.logger.SGVivaLog;
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNew;
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomRewardAdapter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

public class MiRewardAdAdapter extends TBVivaCustomRewardAdapter{

    /**
     * Ad from the loaded callback; kept until destroyAd, so it survives showAd even though
     * adLoaded is cleared there.
     */
    private MMRewardVideoAd rewardVideoAd;
    /**
     * Set in onAdShown and read by onDestroy. It is reset in loadAd and on close.
     */
    private boolean rewardShown = false;
    /**
     * Marks a load that no showAd has used yet; set in the loaded callback and cleared by loadAd,
     * showAd and destroyAd.
     */
    private boolean adLoaded = false;
    @Override
    public void destroyAd() {
        // The SDK ad is destroyed before the reference is dropped; with it null, isReady returns
        // false and a repeat call does nothing.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
            rewardVideoAd = null;
            adLoaded = false;
        }
    }

    @Override
    public boolean isReady() {
        return adLoaded && rewardVideoAd != null;
    }

    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Both flags are reset first, so a shown-but-unclosed state from an earlier ad cannot
            // trigger onDestroy's close, and isReady is false while loading.
            rewardShown = false;
            adLoaded = false;
            // A non-String placementId or a null serverExtra throws here and reaches the catch
            // below as a load failure.
            String placementId = (String) serverExtra.get("placementId");
            SGVivaLog.i(getClass().getSimpleName() + " loadAd:"+placementId);
            MMAdRewardVideo rewardVideo = new MMAdRewardVideo(activity, placementId);
            rewardVideo.onCreate();
            MMAdConfig mAdConfig = new MMAdConfig();
            mAdConfig.supportDeeplink = true;
            mAdConfig.imageHeight = MiAdapterProxy.screenHeightAsIntDips(activity);
            mAdConfig.imageWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mAdConfig.viewWidth = MiAdapterProxy.screenWidthAsIntDips(activity);
            mAdConfig.viewHeight = MiAdapterProxy.screenHeightAsIntDips(activity);
            // The reward count and name are fixed values sent with every request; neither is read
            // from localExtra or serverExtra.
            mAdConfig.rewardCount = 5;
            mAdConfig.rewardName = "\u91d1\u5e01";
            // A user id is set only when getUserId returns a non-empty string.
            if (!TextUtils.isEmpty(getUserId())) {
                mAdConfig.userId = getUserId();
            }

            mAdConfig.setRewardVideoActivity(activity);

            rewardVideo.load(mAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
                /**
                 * 激励视频广告加载完成回调
                 */
                @Override
                public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                    SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onRewardVideoAdLoad()");
                    // A loaded callback with a null ad is turned into a failure using the code and
                    // message of an MMAdError built from -100.
                    if (mmRewardVideoAd != null) {
                        adLoaded = true;
                        rewardVideoAd = mmRewardVideoAd;
                        callLoadSuccess();
                    } else {
                        MMAdError mAdError = new MMAdError(-100);
                        TBVivaAdapterError mError = new TBVivaAdapterError(mAdError.errorCode, mAdError.errorMessage);
                        callLoadFail(mError);
                    }
                }

                /**
                 * 激励视频广告加载失败回调
                 */
                @Override
                public void onRewardVideoAdLoadError(MMAdError mmAdError) {

                    SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onRewardVideoAdLoadError:"+mmAdError.toString());
                    // Code, external code and message from the SDK error all go into the adapter
                    // error.
                    TBVivaAdapterError mError = new TBVivaAdapterError(mmAdError.errorCode,mmAdError.externalErrorCode,mmAdError.errorMessage);
                    callLoadFail(mError);
                }
            });

        } catch (Throwable e) {
            // Any throwable while building or requesting the ad is logged and becomes an
            // ERROR_AD_ADAPTER_LOAD failure with its message.
            SGVivaLog.e( "mimo load ",e);
            TBVivaAdapterError error = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),e.getMessage());
            callLoadFail(error);
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra) {
        try {
            // Requires both a stored ad and a load that no previous showAd has used.
            if (rewardVideoAd != null && adLoaded) {
                rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                    /**
                     * 激励视频广告曝光回调
                     */
                    @Override
                    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdShown()");
                        // From here until onAdClosed resets the flag, destroying one of the SDK
                        // reward activities makes onDestroy report a close.
                        rewardShown = true;
                        callVideoAdShow();
                    }

                    /**
                     * 激励视频广告点击回调
                     */
                    @Override
                    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdClicked()");
                        callVideoAdClick();
                    }

                    /**
                     * 激励视频广告播放完成回调
                     */
                    @Override
                    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdVideoComplete()");
                        callVideoAdPlayComplete();
                    }

                    /**
                     * 激励视频广告播放被用户跳过的回调
                     */
                    @Override
                    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdVideoSkipped()");
                        callVideoAdSkipped();
                    }

                    /**
                     * 激励视频广告关闭回调
                     */
                    @Override
                    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdClosed()");
                        // The close is reported here, so onDestroy must not report it again.
                        rewardShown = false;
                        callVideoAdClosed();
                    }

                    /**
                     * 激励视频广告出错回调
                     */
                    @Override
                    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdError:"+mmAdError.toString());
                        TBVivaAdapterError mError = new TBVivaAdapterError(mmAdError.errorCode,mmAdError.externalErrorCode,mmAdError.errorMessage);
                        callVideoAdPlayError(mError);
                    }

                    /**
                     * 激励视频广告播放有效用于给予奖励的回调
                     */
                    @Override
                    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                        SGVivaLog.i(MiRewardAdAdapter.this.getClass().getSimpleName() + " onAdReward "+mmAdReward.isValid);
                        // The SDK's isValid flag is passed straight through, so an invalid reward
                        // still reaches the host as a reward call with false.
                        callVideoAdReward(mmAdReward.isValid);
                    }
                });
                rewardVideoAd.showAd(activity);
            } else {
                // Without a ready ad, the call fails with ERROR_AD_ADAPTER_PLAY and nothing is
                // shown.
                TBVivaAdapterError mError = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),"\u6210\u529f\u52a0\u8f7d\u5e7f\u544a\u540e\u518d\u8fdb\u884c\u5e7f\u544a\u5c55\u793a!");
                callVideoAdPlayError(mError);
            }
            // Cleared on both branches so one load serves at most one showAd; rewardVideoAd itself
            // stays until destroyAd.
            adLoaded = false;
        } catch (Throwable e) {
            // Throwables from attaching the listener or showing are logged and reported as play
            // errors.
            SGVivaLog.e( "mimo show ",e);
            TBVivaAdapterError error = new TBVivaAdapterError(TBVivaError.ERROR_AD_ADAPTER_PLAY.getErrorCode(),e.getMessage());
            callVideoAdPlayError(error);
        }
    }


    @Override
    public void onCreate(Activity activity) {
        SGVivaLog.i(getClass().getSimpleName() + " onCreate:"+activity.getClass().getName());
    }

    /**
     * Called for any activity. Only destruction of one of the SDK's two reward video activities,
     * after the ad was shown and not yet closed, reports a close.
     */
    @Override
    public void onDestroy(Activity activity) {

        try
        {
            SGVivaLog.i(getClass().getSimpleName() + " onDestroy:"+activity.getClass().getName());
            // Both SDK reward activity classes are checked, so the close fallback covers whichever
            // of the two was destroyed.
            if (((activity instanceof RewardVideoAdActivityNew) ||
                    ((activity instanceof RewardVideoAdActivityNewPE))))

            {
                // Skipped when the ad was never shown, or when onAdClosed already reported the
                // close and reset the flag.
                if (rewardShown) {
                    callVideoAdClosed();
                }
            }
        }
        catch (Exception ex)
        {
            // Exceptions are printed and not passed on to the caller of this lifecycle hook.
            ex.printStackTrace();
        }
    }
}
