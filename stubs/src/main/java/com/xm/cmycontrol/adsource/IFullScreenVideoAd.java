/*
 * Stand-in for the game's ad manager (outside code, not in this project).
 */
package com.xm.cmycontrol.adsource;

public interface IFullScreenVideoAd extends IAdSource {
    void showAd();
}
