/*
 * Stand-in plumbing, not outside code: the plain placeholder that the ad SDK stand-ins show in
 * place of an ad: a solid panel with the word "Ad", and the controls that ad has.
 */
package standin;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Placeholder {

    private Placeholder() {
    }

    /**
     * Adds the placeholder to parent, filling it. A tap on the panel runs onTap; each control
     * that has an action removes the placeholder, then runs it. A null action leaves the
     * control out.
     */
    public static FrameLayout show(ViewGroup parent, Runnable onTap, Runnable onSkip, Runnable onClose) {
        final FrameLayout panel = new FrameLayout(parent.getContext());
        panel.setBackgroundColor(Color.rgb(21, 101, 192));
        panel.setMinimumHeight(dp(panel, 90));
        panel.setOnClickListener(v -> onTap.run());
        TextView word = new TextView(parent.getContext());
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(24);
        panel.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout controls = new LinearLayout(parent.getContext());
        addControl(controls, panel, "Skip", onSkip);
        addControl(controls, panel, "Close", onClose);
        panel.addView(controls, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        parent.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return panel;
    }

    /** Takes the placeholder off the screen if it is still there. */
    public static void remove(View panel) {
        if (panel != null && panel.getParent() != null) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
    }

    private static void addControl(LinearLayout controls, final View panel, String word, final Runnable action) {
        if (action == null) {
            return;
        }
        Button button = new Button(controls.getContext());
        button.setText(word);
        button.setOnClickListener(v -> {
            remove(panel);
            action.run();
        });
        controls.addView(button);
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density);
    }
}
