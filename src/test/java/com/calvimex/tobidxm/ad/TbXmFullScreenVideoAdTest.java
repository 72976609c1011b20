/*
 * Checks TbXmFullScreenVideoAd in three cases. A full cycle must leave no ad view in the window.
 * showAd must fail with 4002 both before any load and after the loaded ad was shown and skipped. A
 * show on a finishing activity must be reported as -400 after ready.
 */
package com.calvimex.tobidxm.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TbXmFullScreenVideoAdTest {

    private final AdHarness manager = new AdHarness();
    private final TbXmFullScreenVideoAd interstitial = new TbXmFullScreenVideoAd();

    @Test
    public void interstitialIsReadyShownClickedAndClosed() {
        interstitial.init(manager.activity, manager, "tb_interstitial");
        interstitial.loadAd();
        interstitial.showAd();
        // tapAd finds the ad before any idle, so showAd puts it on screen synchronously.
        manager.tapAd();
        manager.tap("Close");
        assertEquals(List.of("ready", "show", "click", "close"), manager.events);
        assertNull(manager.find("Ad"));
    }

    @Test
    public void showingFailsBeforeALoadAndAfterTheAdWasShown() {
        interstitial.init(manager.activity, manager, "tb_interstitial");
        interstitial.showAd();
        interstitial.loadAd();
        interstitial.showAd();
        manager.tap("Skip");
        // The one loaded ad was used up by the earlier show, so this fails like the first show.
        interstitial.showAd();
        assertEquals(List.of("failed 4002", "ready", "show", "close", "failed 4002"), manager.events);
    }

    @Test
    public void renderFailureOnAFinishingActivityIsAPlayError() {
        interstitial.init(manager.activity, manager, "tb_interstitial");
        interstitial.loadAd();
        manager.activity.finish();
        interstitial.showAd();
        assertEquals(List.of("ready", "failed -400"), manager.events);
    }
}
