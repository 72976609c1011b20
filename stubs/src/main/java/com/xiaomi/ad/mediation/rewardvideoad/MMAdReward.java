/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): the reward for a watched
 * video, and whether it is valid.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {

    public final boolean isValid;

    public MMAdReward(boolean isValid) {
        this.isValid = isValid;
    }
}
