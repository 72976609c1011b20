/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the app's placements, read
 * from tbviva-placements.properties (stubs/ resources; a run or a test may add its own file).
 * A line reads: app placement id = custom adapter class, network placement id, native render type.
 */
package com.renberix.sdk;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import standin.Settings;

public final class TBVivaPlacement {

    public static final int ERROR_PLACEMENT_NOT_LISTED = 2001;
    static final String SETTINGS = "tbviva-placements.properties";

    final String adapterClass;
    final String networkPlacementId;
    public final int renderType;
    final int channelId;
    final AdInfo adInfo;

    private TBVivaPlacement(Properties settings, String line) {
        String[] fields = line.split(",", -1);
        adapterClass = fields[0].trim();
        networkPlacementId = fields.length > 1 ? fields[1].trim() : "";
        renderType = fields.length > 2 ? Integer.parseInt(fields[2].trim()) : 0;
        channelId = Integer.parseInt(settings.getProperty("network.channelId", "0"));
        adInfo = new AdInfo(settings.getProperty("network.name"));
    }

    /** The placement's settings, or null when the placement is not listed. */
    public static TBVivaPlacement find(String placementId) {
        Properties settings = Settings.load(SETTINGS);
        String line = placementId == null ? null : settings.getProperty(placementId);
        return line == null ? null : new TBVivaPlacement(settings, line);
    }

    public static TBVivaAdapterError notListed(String placementId) {
        return new TBVivaAdapterError(ERROR_PLACEMENT_NOT_LISTED, "placement not listed: " + placementId);
    }

    /** What the adapter is handed as serverExtra. */
    Map<String, Object> serverExtra() {
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("placementId", networkPlacementId);
        return serverExtra;
    }
}
