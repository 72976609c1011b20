/*
 * Stand-in for the Mimo ad SDK (outside code, not in this project): the ads it serves, by network
 * placement id, read from mimo-ads.properties (stubs/ resources; a run or a test may add its own
 * file). "<id>.type" names the kind of ad the id serves; a feed ad's other fields follow it.
 */
package com.xiaomi.ad.mediation;

import java.util.Properties;

import standin.Settings;

public final class MMAdSettings {

    private MMAdSettings() {
    }

    /** All the settings when placementId serves an ad of this kind; else null. */
    public static Properties serving(String placementId, String kind) {
        Properties settings = Settings.load("mimo-ads.properties");
        if (placementId == null || placementId.isEmpty() || !kind.equals(settings.getProperty(placementId + ".type"))) {
            return null;
        }
        return settings;
    }

    public static MMAdError noAd(String placementId) {
        return new MMAdError(MMAdError.ERROR_NO_AD, "no ad for placement id '" + placementId + "'");
    }
}
