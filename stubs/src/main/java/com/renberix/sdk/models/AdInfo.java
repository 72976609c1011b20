/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what the listeners hear of
 * the ad that an event is about.
 */
package com.renberix.sdk.models;

public class AdInfo {

    private final String networkName;
    private final String networkPlacementId;

    public AdInfo(String networkName, String networkPlacementId) {
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
    }

    public String getNetworkName() {
        return networkName;
    }

    @Override
    public String toString() {
        return networkName + ":" + networkPlacementId;
    }
}
