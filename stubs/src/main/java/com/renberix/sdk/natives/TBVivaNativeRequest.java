/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project).
 */
package com.renberix.sdk.natives;

import com.renberix.sdk.TBVivaRequest;

import java.util.Map;

public class TBVivaNativeRequest extends TBVivaRequest {

    /** The most ads one load hands on. */
    final int adCount;

    public TBVivaNativeRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        super(placementId, userId, options);
        this.adCount = adCount;
    }
}
