/*
 * Exercises TbXmNativeAd in its template and self-rendered forms; in these tests the position id
 * decides which kind of ad comes back. The template test nests the container in a RelativeLayout.
 * It expects the ad to size that parent, hide itself when clicked, and leave an empty, invisible
 * container after Close. The self-rendered tests check the texts, images that arrive later, the
 * video media view, a click and a dislike, and a reload after a dislike. They also check load
 * failures 4001 and -300, which add nothing to the container.
 */
package com.calvimex.tobidxm.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvimex.tobidxm.R;
import com.xm.cmycontrol.control.WaterFallNativeAdControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TbXmNativeAdTest {

    private final AdHarness manager = new AdHarness();
    private final TbXmNativeAd nativeAd = new TbXmNativeAd();

    private void loadAndShow(String posId) {
        nativeAd.init(manager.activity, manager, posId);
        nativeAd.loadAd();
        nativeAd.showAd(manager.container);
    }

    private String text(int id) {
        return ((TextView) manager.container.findViewById(id)).getText().toString();
    }

    @Test
    public void templateAdIsShownInTheContainerAutoClosedOnClickAndClosed() {
        RelativeLayout parent = new RelativeLayout(manager.activity);
        FrameLayout container = new FrameLayout(manager.activity);
        parent.addView(container, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        manager.activity.setContentView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // Here the harness is wrapped in a WaterFallNativeAdControl, and the event list shows its
        // callbacks still reach the harness.
        nativeAd.init(manager.activity, new WaterFallNativeAdControl(manager), "tb_native_template");
        nativeAd.loadAd();
        nativeAd.showAd(container);
        AdHarness.idle();
        assertEquals(List.of("ready", "show"), manager.events);
        View adView = container.getChildAt(0);
        assertEquals(1, container.getChildCount());
        // The Ad label sits on a panel whose parent is the view the ad added to the container.
        assertTrue(manager.find("Ad").getParent().getParent() == adView);
        // This is 300 dp in pixels, rounded half up: at density 2.0 it is (int) 600.5 = 600, and
        // at 1.5 it is (int) 450.5 = 450.
        assertEquals((int) (300 * Resources.getSystem().getDisplayMetrics().density + 0.5f), parent.getLayoutParams().width);

        manager.tapAd();
        // The click hides the ad view with GONE but leaves it in the container until Close removes
        // it.
        assertEquals(View.GONE, adView.getVisibility());
        manager.tap("Close");
        assertEquals(List.of("ready", "show", "click", "close"), manager.events);
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void selfRenderedAdShowsItsContentAndReportsClickAndDislike() throws InterruptedException {
        loadAndShow("test_native_images");
        assertEquals("Garden Match", text(R.id.native_title));
        assertEquals("Match three flowers.", text(R.id.native_desc));
        assertEquals("Open", text(R.id.native_cta));
        // image1 must become a 4 by 2 bitmap and image3 a 2 by 4 one, so this ad binds three
        // images.
        awaitImage(R.id.native_image1, 4, 2);
        awaitImage(R.id.native_image3, 2, 4);

        manager.container.findViewById(R.id.native_title).performClick();
        manager.container.findViewById(R.id.native_dislike).performClick();
        // The dislike view alone produces close, with no separate event of its own.
        assertEquals(List.of("ready", "show", "click", "close"), manager.events);
        assertEquals(0, manager.container.getChildCount());
        assertEquals(View.INVISIBLE, manager.container.getVisibility());
    }

    @Test
    public void adShownAfterADislikeIsVisible() {
        loadAndShow("tb_native_feed");
        manager.container.findViewById(R.id.native_dislike).performClick();
        nativeAd.loadAd();
        nativeAd.showAd(manager.container);
        assertEquals(List.of("ready", "show", "close", "ready", "show"), manager.events);
        assertEquals(1, manager.container.getChildCount());
        assertEquals(View.VISIBLE, manager.container.getVisibility());
    }

    private void awaitImage(int id, int width, int height) throws InterruptedException {
        ImageView image = manager.container.findViewById(id);
        // Tries up to 500 rounds of idling plus a 10 ms sleep, about five seconds, because the
        // bitmap shows up only after some time. Matching both width and height tells the loaded
        // bitmap from any other drawable.
        for (int i = 0; i < 500; i++) {
            AdHarness.idle();
            Drawable drawable = image.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getWidth() == width
                    && ((BitmapDrawable) drawable).getBitmap().getHeight() == height) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("image " + width + "x" + height + " not shown");
    }

    @Test
    public void videoAdGetsItsMediaView() {
        loadAndShow("tb_native_feed");
        ViewGroup media = manager.container.findViewById(R.id.native_media);
        assertEquals(View.VISIBLE, media.getVisibility());
        assertEquals(1, media.getChildCount());
        assertEquals(List.of("ready", "show"), manager.events);
    }

    @Test
    public void loadFailsForAnUnsupportedRenderTypeAndForAnUnlistedNetworkId() {
        loadAndShow("test_native_bad_type");
        TbXmNativeAd unlisted = new TbXmNativeAd();
        unlisted.init(manager.activity, manager, "test_native_unlisted");
        unlisted.loadAd();
        unlisted.showAd(manager.container);
        // Both failures come without idling: 4001 for the unsupported render type and -300 for the
        // unlisted network id.
        assertEquals(List.of("failed 4001", "failed -300"), manager.events);
        assertEquals(0, manager.container.getChildCount());
    }
}
