/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.splash;

import com.renberix.sdk.TBVivaRequest;

import java.util.Map;

public class TBVivaSplashRequest extends TBVivaRequest {

    public TBVivaSplashRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
