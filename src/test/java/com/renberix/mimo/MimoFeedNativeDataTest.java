/*
 * Checks how MimoFeedNativeData turns an MMFeedAd into mediation values: pattern and interaction
 * types, call-to-action text, the image URL list, download progress and app info. Each ad is built
 * from a Properties object whose keys carry the prefix ad., so each test sets only the fields it
 * needs.
 */
package com.renberix.mimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.renberix.sdk.natives.TBVivaNativeData;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class MimoFeedNativeDataTest {

    private static MimoFeedNativeData feed(String... fields) {
        Properties settings = new Properties();
        // Arguments are name and value pairs: feed("pattern", "2") sets ad.pattern=2, and an odd
        // count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            settings.setProperty("ad." + fields[i], fields[i + 1]);
        }
        return new MimoFeedNativeData(new MMFeedAd(settings, "ad"), null);
    }

    @Test
    public void patternTypesMapToTheMediationTypes() {
        // Maps Mimo patterns to mediation patterns: 1 to 2, 2 to 1, both 3 and 4 to 3, 5 to 4, and
        // 6 to 0. NativeAdRender treats 4 as video and 3 as several images.
        int[][] vendorToMediation = {{1, 2}, {2, 1}, {3, 3}, {4, 3}, {5, 4}, {6, 0}};
        for (int[] pair : vendorToMediation) {
            assertEquals("pattern " + pair[0], pair[1], feed("pattern", "" + pair[0]).getAdPatternType());
        }
    }

    @Test
    public void interactionTypesAndTheirCallToActionTexts() {
        // Interaction 1 maps to type 1 with a fixed text. Interactions 2 and 3 map to type 2 with
        // a shared fixed text, and 4 maps to type 2 with a third text. Interaction 7 maps to type
        // 0 and keeps the ad's own text, Own.
        String[][] cases = {{"1", "1", "开始下载"}, {"2", "2", "查看详情"}, {"3", "2", "查看详情"}, {"4", "2", "立即拨打"}, {"7", "0", "Own"}};
        for (String[] c : cases) {
            MimoFeedNativeData data = feed("interaction", c[0], "cta", "Own");
            assertEquals("interaction " + c[0], Integer.parseInt(c[1]), data.getInteractionType());
            assertEquals("interaction " + c[0], c[2], data.getCTAText());
        }
    }

    @Test
    public void imageListSkipsEmptyUrlsAndIsNullWithoutImages() {
        // Empty entries between commas are dropped, and an empty setting gives null rather than an
        // empty list.
        assertEquals(List.of("file:a.png", "file:b.png"), feed("images", "file:a.png,,file:b.png").getImageUrlList());
        assertNull(feed("images", "").getImageUrlList());
    }

    @Test
    public void downloadProgressReachesOnlyTheNewestListenerAsOutOf100() {
        MimoFeedNativeData data = feed("pattern", "2", "interaction", "1");
        List<String> older = new ArrayList<>();
        List<String> newer = new ArrayList<>();
        data.setDownloadListener(recorder(older));
        // The second listener replaces the first, which hears nothing.
        data.setDownloadListener(recorder(newer));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View cta = new View(activity);
        data.bindViewForInteraction(activity, new FrameLayout(activity), List.of(cta), List.of(), null);
        // Clicking the view passed in the first list starts the download. Progress arrives with
        // total 100 and current 50, then current 100, then finished.
        cta.performClick();
        assertEquals(List.of(), older);
        assertEquals(List.of("active 100/50", "active 100/100", "finished"), newer);
    }

    private static TBVivaNativeData.AppDownloadListener recorder(List<String> events) {
        return new TBVivaNativeData.AppDownloadListener() {
            @Override
            public void onIdle() {
                events.add("idle");
            }

            @Override
            public void onDownloadActive(long total, long current, String fileName, String appName) {
                events.add("active " + total + "/" + current);
            }

            @Override
            public void onDownloadPaused(long total, long current, String fileName, String appName) {
                events.add("paused");
            }

            @Override
            public void onDownloadFailed(long total, long current, String fileName, String appName) {
                events.add("failed");
            }

            @Override
            public void onDownloadFinished(long total, String fileName, String appName) {
                events.add("finished");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                events.add("installed");
            }
        };
    }

    @Test
    public void appInfoCarriesTheAdsAppFields() {
        TBVivaNativeData.AppInfo info = feed("appName", "Garden", "appVersion", "1.2", "packageName", "com.garden",
                "developerName", "Dev", "privacyUrl", "p", "permissionUrl", "perm", "introductionUrl", "intro").getAppInfo();
        // functionDescUrl has no setting here and comes back as an empty string, and appSize is 0.
        // A null ad gives null app info.
        assertEquals(List.of("Garden", "1.2", "com.garden", "Dev", "p", "", "perm", "intro"), List.of(info.appName,
                info.versionName, info.packageName, info.developerName, info.privacyUrl, info.functionDescUrl,
                info.permissionsUrl, info.descriptionUrl));
        assertEquals(0, info.appSize);
        assertNull(new MimoFeedNativeData(null, null).getAppInfo());
    }
}
