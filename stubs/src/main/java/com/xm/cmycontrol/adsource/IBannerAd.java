/*
 * Stand-in for the game's ad manager (outside code, not in this project).
 */
package com.xm.cmycontrol.adsource;

import android.view.ViewGroup;

public interface IBannerAd extends IAdSource {
    void showAd(ViewGroup adContainer);
}
