/*
 * Stand-in for the game's ad manager (outside code, not in this project).
 */
package com.xm.cmycontrol.adsource;

import android.app.Activity;
import android.view.ViewGroup;

public interface ISplashAd extends IAdSource {
    void showAd(Activity activity, ViewGroup adContainer);
}
