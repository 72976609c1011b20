/*
 * Checks MiInterstitialAdapter's isReady. It must be true straight after loadAd with the
 * placementId mimo_interstitial, false after destroyAd, and false again after a second load
 * followed by showAd. The bridge ignores both callbacks, and no idle happens between loadAd and
 * the assertion, so the load completes within the call.
 */
package com.renberix.mimo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renberix.sdk.base.TBVivaAdapterError;
import com.renberix.sdk.custom.TBVivaCustomAdapter;
import com.renberix.sdk.natives.TBVivaNativeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MiInterstitialAdapterTest {

    @Test
    public void readyOnlyUntilShownOrDestroyed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MiInterstitialAdapter adapter = new MiInterstitialAdapter();
        adapter.attach(new TBVivaCustomAdapter.Bridge() {
            @Override
            public void onLoadSuccess(List<TBVivaNativeData> nativeAds) {
            }

            @Override
            public void onLoadFail(TBVivaAdapterError error) {
            }
        }, "", null, 0);
        // The placement id comes in the server extras under the key placementId, and the same map
        // is used for every call.
        Map<String, Object> serverExtra = Map.of("placementId", "mimo_interstitial");

        adapter.loadAd(activity, new HashMap<>(), serverExtra);
        assertTrue(adapter.isReady());
        adapter.destroyAd();
        assertFalse(adapter.isReady());

        adapter.loadAd(activity, new HashMap<>(), serverExtra);
        adapter.showAd(activity, new HashMap<>(), serverExtra);
        assertFalse(adapter.isReady());
    }
}
