/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): one of its two reward video
 * player activities. The stand-in's reward video plays over the app's activity instead.
 */
package com.miui.zeus.mimo.sdk.ad.reward;

import android.app.Activity;

public class RewardVideoAdActivityNewPE extends Activity {
}
