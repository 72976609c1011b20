/*
 * Runs TbXmBannerAd through the harness in three cases: a full load, show, click and close; a
 * second showAd on the same instance and container after a close; and a placement id with no
 * entry. Besides the event order, it checks two things: a close leaves the container empty and
 * INVISIBLE, and a later show makes it VISIBLE with one child.
 */
package com.calvimex.tobidxm.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TbXmBannerAdTest {

    @Test
    public void bannerIsReadyShownClickedAndClosed() {
        AdHarness manager = new AdHarness();
        TbXmBannerAd banner = new TbXmBannerAd();
        banner.init(manager.activity, manager, "tb_banner");
        banner.loadAd();
        banner.showAd(manager.container);
        AdHarness.idle();
        assertEquals(List.of("ready", "show"), manager.events);

        manager.tapAd();
        manager.tap("Close");
        assertEquals(List.of("ready", "show", "click", "close"), manager.events);
        assertEquals(0, manager.container.getChildCount());
        assertEquals(View.INVISIBLE, manager.container.getVisibility());
    }

    @Test
    public void bannerShownAgainAfterACloseIsVisible() {
        AdHarness manager = new AdHarness();
        TbXmBannerAd banner = new TbXmBannerAd();
        banner.init(manager.activity, manager, "tb_banner");
        // No loadAd here, yet showAd on its own still produces ready before show.
        banner.showAd(manager.container);
        AdHarness.idle();
        manager.tap("Close");
        banner.showAd(manager.container);
        AdHarness.idle();
        assertEquals(List.of("ready", "show", "close", "ready", "show"), manager.events);
        assertEquals(1, manager.container.getChildCount());
        assertEquals(View.VISIBLE, manager.container.getVisibility());
    }

    @Test
    public void unlistedPlacementFails() {
        AdHarness manager = new AdHarness();
        TbXmBannerAd banner = new TbXmBannerAd();
        banner.init(manager.activity, manager, "no_such_banner");
        banner.showAd(manager.container);
        // The failure arrives without idling the looper, carries code 2001, and leaves the
        // container invisible.
        assertEquals(List.of("failed 2001"), manager.events);
        assertEquals(View.INVISIBLE, manager.container.getVisibility());
    }
}
