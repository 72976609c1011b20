/*
 * Stand-in for the game's ad manager (outside code, not in this project): what the manager calls on every
 * ad source.
 */
package com.xm.cmycontrol.adsource;

import android.app.Activity;

public interface IAdSource {
    void init(Activity activity, AdLifecycle adLifecycle, String logicPosId);

    void loadAd();

    String getPosId();

    String getADSourceName();
}
