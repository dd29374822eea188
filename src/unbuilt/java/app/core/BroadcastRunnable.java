/*
 * Hands a broadcast's intent to a handler and then completes the pending broadcast result. When
 * the intent carries an Intent under the "wrapped_intent" extra, handler.d receives that inner
 * intent; if the extra is missing or of another type, handler.c receives the outer intent.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class BroadcastRunnable implements Runnable {

    public final tr1 handler;
    public final Intent intent;
    public final Context context;
    public final boolean setResult;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BroadcastRunnable(tr1 handler, Intent intent, Context context, boolean setResult,
            BroadcastReceiver.PendingResult pendingResult) {
        this.handler = handler;
        this.intent = intent;
        this.context = context;
        this.setResult = setResult;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        int result;
        try {
            Parcelable parcelableExtra = this.intent.getParcelableExtra("wrapped_intent");
            Intent wrappedIntent =
                    (parcelableExtra instanceof Intent) ? (Intent) parcelableExtra : null;
            if (wrappedIntent != null) {
                result = handler.d(context, wrappedIntent);
            } else {
                result = handler.c(context, this.intent);
            }

            // The handler's int result becomes the broadcast result code only when setResult is
            // true; otherwise it is discarded.
            if (setResult) {
                this.pendingResult.setResultCode(result);
            }
        } catch (Throwable th) {
            this.pendingResult.finish();
            throw th;
        }
        this.pendingResult.finish();
    }
}
