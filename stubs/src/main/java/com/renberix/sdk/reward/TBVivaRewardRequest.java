/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.reward;

import com.renberix.sdk.TBVivaRequest;

import java.util.Map;

public class TBVivaRewardRequest extends TBVivaRequest {

    public TBVivaRewardRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId, userId, options);
    }
}
