/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): what the listeners hear of
 * the ad that an event is about.
 */
package com.renberix.sdk.models;

public class AdInfo {

    private final String networkName;

    public AdInfo(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
    }
}
