/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what draws a self-rendered
 * native ad. The app implements it.
 */
package com.renberix.sdk.natives;

import android.content.Context;
import android.view.View;

public interface TBVivaNativeRender {
    View createView(Context context, int adPatternType);

    void renderAdView(View view, TBVivaNativeData nativeData);
}
