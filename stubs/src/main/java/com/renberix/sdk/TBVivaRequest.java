/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what every ad request
 * carries. The options are handed to the placement's adapter as its localExtra.
 */
package com.renberix.sdk;

import java.util.HashMap;
import java.util.Map;

public class TBVivaRequest {

    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public TBVivaRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options == null ? new HashMap<>() : options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUserId() {
        return userId;
    }

    public Map<String, Object> getOptions() {
        return options;
    }
}
