/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the reward adapter also hears
 * of each activity created and destroyed while its ad object lives.
 */
package com.renberix.sdk.custom;

import android.app.Activity;

public abstract class TBVivaCustomRewardAdapter extends TBVivaCustomVideoAdapter {

    public void callVideoAdReward(boolean valid) {
        bridge.onReward(valid);
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
