/*
 * Serves as the lifecycle listener in the ad tests. Each callback appends a short word to events;
 * failures keep only their code, and nothing records which source sent an event. The activity's
 * content is a single container 600 pixels high. find walks the window's view tree depth first for
 * a TextView whose text equals the given string. tap and tapAd click what it finds, then drain the
 * main looper so posted work runs before the test asserts.
 */
package com.calvimex.tobidxm.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xm.cmycontrol.adsource.AdLifecycle;
import com.xm.cmycontrol.adsource.IAdSource;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The game's ad manager's side of the tests: an activity with an ad container, and the events heard. */
final class AdHarness implements AdLifecycle {

    final List<String> events = new ArrayList<>();
    /**
     * Field initializers run in order before the constructor, so the activity, already set up by
     * Robolectric, exists when the container is built.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);

    AdHarness() {
        activity.setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view on screen that shows this text, or null. */
    View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match exactly. Children are searched in index
        // order, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void tap(String text) {
        // find returns null when the text is not on screen, so tapping a missing label fails with
        // a NullPointerException.
        find(text).performClick();
        idle();
    }

    /** Taps the placeholder ad, whose word "Ad" sits on the panel. */
    void tapAd() {
        ((View) find("Ad").getParent()).performClick();
        idle();
    }

    @Override
    public void onAdReady(IAdSource adSource, String message) {
        events.add("ready");
    }

    @Override
    public void onAdShow(IAdSource adSource, String message) {
        events.add("show");
    }

    @Override
    public void onAdClick(IAdSource adSource, String message) {
        events.add("click");
    }

    @Override
    public void onAdClose(IAdSource adSource, String message) {
        events.add("close");
    }

    @Override
    public void onAdFailed(IAdSource adSource, String code, String message) {
        events.add("failed " + code);
    }

    @Override
    public void getReward(IAdSource adSource) {
        events.add("reward");
    }

    @Override
    public void rewardFailed(IAdSource adSource) {
        events.add("rewardFailed");
    }
}
