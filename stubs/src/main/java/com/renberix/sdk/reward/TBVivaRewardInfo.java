/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): a reward as the adapter
 * reported it, with whether the network verified it.
 */
package com.renberix.sdk.reward;

public class TBVivaRewardInfo {

    private final boolean rewardVerify;

    public TBVivaRewardInfo(boolean rewardVerify) {
        this.rewardVerify = rewardVerify;
    }

    public boolean isRewardVerify() {
        return rewardVerify;
    }
}
