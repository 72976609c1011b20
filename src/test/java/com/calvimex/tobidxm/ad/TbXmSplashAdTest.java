/*
 * Checks TbXmSplashAd in three cases. In a full cycle, Skip is the close and leaves the container
 * empty and INVISIBLE. A new instance shown into the same container after a close makes it VISIBLE
 * with one child. A placement whose network placement id is empty fails with -300.
 */
package com.calvimex.tobidxm.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TbXmSplashAdTest {

    private final AdHarness manager = new AdHarness();
    private final TbXmSplashAd splash = new TbXmSplashAd();

    @Test
    public void splashIsReadyShownClickedAndClosed() {
        splash.init(manager.activity, manager, "tb_splash");
        splash.loadAd();
        splash.showAd(manager.activity, manager.container);
        manager.tapAd();
        manager.tap("Skip");
        assertEquals(List.of("ready", "show", "click", "close"), manager.events);
        assertEquals(0, manager.container.getChildCount());
        assertEquals(View.INVISIBLE, manager.container.getVisibility());
    }

    @Test
    public void splashShownAgainAfterACloseIsVisible() {
        splash.init(manager.activity, manager, "tb_splash");
        splash.showAd(manager.activity, manager.container);
        manager.tap("Skip");
        // Uses a fresh TbXmSplashAd, unlike the banner test, which shows the same instance again.
        TbXmSplashAd next = new TbXmSplashAd();
        next.init(manager.activity, manager, "tb_splash");
        next.showAd(manager.activity, manager.container);
        assertEquals(List.of("ready", "show", "close", "ready", "show"), manager.events);
        assertEquals(1, manager.container.getChildCount());
        assertEquals(View.VISIBLE, manager.container.getVisibility());
    }

    @Test
    public void anEmptyNetworkPlacementIdFailsToLoad() {
        splash.init(manager.activity, manager, "test_splash_empty_id");
        // Calls showAd without loadAd. The failure is reported without idling, and the container
        // stays invisible.
        splash.showAd(manager.activity, manager.container);
        assertEquals(List.of("failed -300"), manager.events);
        assertEquals(View.INVISIBLE, manager.container.getVisibility());
    }
}
