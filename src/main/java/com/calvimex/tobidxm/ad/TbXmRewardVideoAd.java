package com.calvimex.tobidxm.ad;

import android.app.Activity;

import com.calvimex.tobidxm.Constants;
import com.renberix.sdk.TBVivaError;
import com.renberix.sdk.models.AdInfo;
import com.renberix.sdk.reward.TBVivaReward;
import com.renberix.sdk.reward.TBVivaRewardInfo;
import com.renberix.sdk.reward.TBVivaRewardListener;
import com.renberix.sdk.reward.TBVivaRewardRequest;
import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IRewardVideoAd;

/**
 * 激励视频
 *
 */
public class TbXmRewardVideoAd implements IRewardVideoAd {
    /**
     * isComplete carries the reward outcome of one showing, a reward or a play error's
     * rewardFailed, to onVideoAdClosed, so the outcome is reported once.
     */
    private Activity mActivity;
    //SDK的激励视频广告对象
    private TBVivaReward rewardAd;
    //回调
    private AdLifecycle mAdLifecycle;
    //代码位
    private String mPosId;
    //是否完成看视频
    private boolean isComplete = false;

    @Override
    public void init(Activity activity, AdLifecycle adLifecycle, String logicPosId) {
        mAdLifecycle = adLifecycle;
        mActivity = activity;
        mPosId = logicPosId;
        //初始化广告
        initRewardAd();
    }

    private void initRewardAd() {
        //广告请求
        TBVivaRewardRequest request = new TBVivaRewardRequest(mPosId,"",null);
        //初始化广告
        rewardAd = new TBVivaReward(mActivity, request);
        //添加激励视频回调监听
        rewardAd.setRewardedAdListener(new TBVivaRewardListener() {
            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                //激励视频广告被点击的回调
                mAdLifecycle.onAdClick(TbXmRewardVideoAd.this, "");
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                //激励视频广告被关闭的回调
                if (!isComplete) {
                    // Closing without a reward or an earlier play error reports rewardFailed
                    // first, then onAdClose.
                    mAdLifecycle.rewardFailed(TbXmRewardVideoAd.this);
                } else {
                    // The flag is reset on close so the next showing starts out unrewarded.
                    isComplete = false;
                }
                mAdLifecycle.onAdClose(TbXmRewardVideoAd.this, "");
            }

            @Override
            public void onVideoAdLoadError(TBVivaError tbVivaError, String s) {
                //激励视频广告加载失败
                mAdLifecycle.onAdFailed(TbXmRewardVideoAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
            }

            @Override
            public void onVideoAdLoadSuccess(String s) {
                //激励视频广告加载成功
                mAdLifecycle.onAdReady(TbXmRewardVideoAd.this, s);
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {

            }

            @Override
            public void onVideoAdPlayError(TBVivaError tbVivaError, String s) {
                //激励视频广告播放失败的回调
                // rewardFailed comes before onAdFailed, unless a reward was already granted in
                // this showing. Either way the close that follows reports no rewardFailed.
                if (!isComplete) {
                    mAdLifecycle.rewardFailed(TbXmRewardVideoAd.this);
                }
                isComplete = true;
                mAdLifecycle.onAdFailed(TbXmRewardVideoAd.this, String.valueOf(tbVivaError.getErrorCode()), tbVivaError.getMessage());
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                //激励视频广告开始播放的回调
                mAdLifecycle.onAdShow(TbXmRewardVideoAd.this, "");
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, TBVivaRewardInfo tbVivaRewardInfo) {
                //激励视频广告发放奖励的回调
                isComplete = true;
                // The flag is set before getReward, so the later close does not also report
                // rewardFailed.
                mAdLifecycle.getReward(TbXmRewardVideoAd.this);
            }
        });
    }

    @Override
    public void loadAd() {
        //请求激励视频广告
        rewardAd.loadAd();
    }


    @Override
    public void showAd() {
        //展示激励视频广告
        // A showing whose play error brought no close must not leave its outcome to this one.
        isComplete = false;
        rewardAd.show(mActivity,null);
    }

    @Override
    public String getPosId() {
        return mPosId;
    }


    @Override
    public String getADSourceName() {
        return Constants.AD_SOURCE_NAME;
    }
}
