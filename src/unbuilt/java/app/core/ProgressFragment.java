/*
 * Shows an indeterminate circular spinner centred in the view's invisible_frame and keeps it up
 * for at least 750 ms. P creates the spinner hidden and adds it to the frame. p makes it visible
 * and records the time, or cancels pending posts if it is already visible. b posts an
 * IndexedRunnable after whatever remains of the 750 ms.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ProgressFragment extends yu4 {
    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the
     * constructing thread; p and b share it.
     */
    public final Handler handler = new Handler();
    public FrameLayout spinnerContainer;
    public long lastShownAt = 0;
    public CircularProgressView progressBar;

    @Override
    public void P(Bundle savedInstanceState, View view) {
        progressBar = new CircularProgressView(new ContextThemeWrapper(n(), s0.T().d));
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        spinnerContainer = (FrameLayout) view.findViewById(fm.here.android.R.id.invisible_frame);
        spinnerContainer.addView(progressBar, layoutParams);
    }

    @Override
    public final void p(int destId) {
        // The time is recorded only on the hidden-to-visible change, so repeated requests keep the
        // first start time.
        if (progressBar.getVisibility() != View.VISIBLE) {
            lastShownAt = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // removeCallbacksAndMessages(null) clears everything posted on this handler, including
            // a runnable posted by an earlier b.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void b() {
        final Runnable dismiss = new IndexedRunnable(this, 3);

        // Example: shown at t and b called at t+300 waits 450 ms; at t+900 the remainder is -150,
        // clamped to 0, so the post runs at once.
        long minMs = 750;
        long elapsed = System.currentTimeMillis() - lastShownAt;
        long remaining = minMs - elapsed;
        remaining = Math.max(remaining, 0);
        handler.postDelayed(dismiss, remaining);
    }
}
