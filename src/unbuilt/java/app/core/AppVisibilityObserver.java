/*
 * When a watched view turns hidden, this warms up the view pool through ViewPreloader, always
 * running that work on the main thread.
 */
package app.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AppVisibilityObserver implements ViewVisibilityListener {
    public final Application application;

    public AppVisibilityObserver(Application application) {
        this.application = application;
    }

    @Override
    public final void onVisibilityChanged(final View view, boolean visible) {
        Intrinsics.d(view, "view");
        // Only a change to hidden triggers the warm-up; becoming visible does nothing.
        if (!visible) {
            this.runOnMainThread(view);
        }
    }

    public final void runOnMainThread(final View view) {
        Lazy lazy = MainHandlerHolder.mainHandler;
        // On the main thread the warm-up runs at once; from any other thread it is posted to the
        // shared main-thread Handler and runs later.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ViewPreloader.warmUpViewPool(this.application);
        } else {
            ((Handler) MainHandlerHolder.mainHandler.getValue()).post(new Runnable() {
                 @Override
                 public final void run() {
                    ViewPreloader.warmUpViewPool(AppVisibilityObserver.this.application);
                 }
            });
        }
    }
}
