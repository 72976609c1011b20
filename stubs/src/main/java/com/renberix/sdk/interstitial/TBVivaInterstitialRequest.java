/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.interstitial;

import com.renberix.sdk.TBVivaRequest;

import java.util.Map;

public class TBVivaInterstitialRequest extends TBVivaRequest {

    public TBVivaInterstitialRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
