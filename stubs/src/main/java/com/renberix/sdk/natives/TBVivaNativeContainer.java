/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the view that holds a
 * self-rendered native ad.
 */
package com.renberix.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

public class TBVivaNativeContainer extends FrameLayout {

    public TBVivaNativeContainer(Context context) {
        super(context);
    }
}
