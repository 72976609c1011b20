/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.banner;

import com.renberix.sdk.TBVivaRequest;

import java.util.Map;

public class TBVivaBannerRequest extends TBVivaRequest {

    public TBVivaBannerRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
