package com.renberix.mimo;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen sizes that the Mimo adapters hand to the ad config, in dips.
 */
public class MiAdapterProxy {

    public static int screenWidthAsIntDips(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    public static int screenHeightAsIntDips(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return (int) (displayMetrics.heightPixels / displayMetrics.density);
    }
}
