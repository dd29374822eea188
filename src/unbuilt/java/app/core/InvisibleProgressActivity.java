/*
 * Activity that adds a centered indeterminate CircularProgressView to its layout and shows it on
 * request. showProgress reveals the view and stamps startTime. hideProgress and finishWithResult
 * post their work on the shared handler after whatever remains of a 750 ms minimum, so a shown
 * indicator stays up at least that long. Calling showProgress again while the view is visible
 * cancels everything pending on that handler.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class InvisibleProgressActivity extends BaseHelperActivity {
    public static final int defaultFlags = 0;
    public final Handler handler = new Handler();
    /**
     * Stays 0 until showProgress runs; then elapsed time is the whole clock value and the computed
     * delay is 0.
     */
    public long startTime = 0;
    public CircularProgressView progressBar;

    @Override
    public final void finishWithResult(int resultCode, Intent data) {
        // The result is recorded at once; only the posted task waits.
        this.setResult(resultCode, data);
        TaskDispatcher task = new TaskDispatcher(this, 4);
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Example: shown 200 ms ago gives max(750 - 200, 0) = 550 ms; shown 900 ms ago gives 0, so
        // the task is posted with no delay.
        long delay = Math.max(750L - elapsedTime, 0L);
        this.handler.postDelayed(task, delay);
    }

    @Override
    public final void hideProgress() {
        DeferredAction task = new DeferredAction(this, 3);
        long elapsedTime = System.currentTimeMillis() - startTime;
        long delay = Math.max(750L - elapsedTime, 0L);
        this.handler.postDelayed(task, delay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(fm.here.android.R.layout.fui_activity_invisible);
        // The flow parameters' theme applies to the progress view through this wrapper context.
        Context context = new ContextThemeWrapper(this, getFlowParams().themeId);

        this.progressBar = new CircularProgressView(context);
        this.progressBar.setIndeterminate(true);
        this.progressBar.setVisibility(View.GONE);
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER;

        FrameLayout parent = this.findViewById(fm.here.android.R.id.invisible_frame);
        parent.addView(this.progressBar, params);
    }

    @Override
    public final void showProgress(int flags) {
        // If the view is already visible, removeCallbacksAndMessages(null) drops every pending
        // callback on this handler, including a delayed hide or finish, and startTime is kept, so
        // the 750 ms window does not restart.
        if (this.progressBar.getVisibility() == View.VISIBLE) {
            this.handler.removeCallbacksAndMessages(null);
            return;
        }

        this.startTime = System.currentTimeMillis();
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
