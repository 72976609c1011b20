/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.custom;

public abstract class TBVivaCustomInterstitialAdapter extends TBVivaCustomVideoAdapter {
}
