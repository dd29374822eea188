/*
 * Runnable whose kind selects one of two jobs. Kind 0 treats target as a jbe wake lock and
 * force-releases it on timeout. Any other kind treats target as a Context and sets a flag on the
 * registry that mlf.e returns, logging when that fails.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredWork implements Runnable {
    public final int kind;

    public final Object target;

    public DeferredWork(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Force-releases a wake lock that is still held when its timeout fires.
                jbe wakeLock = (jbe) this.target;
                // Holding wakeLock.a keeps the check, the release and the retry as one step with
                // respect to other code that locks the same object.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        // A lock that is still held after d() gets c set to 1 and e() called, a
                        // second path tried only when the first one left it held.
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
            }
            default: {
                Context context = (Context) this.target;
                AtomicReference atomicReference = bfc.e;
                try {
                    bkf registry = mlf.e(context);
                    synchronized (registry) {
                        // f is set and d() is called under the registry's own lock, so both happen
                        // together for other code that locks the registry.
                        registry.f = true;
                        registry.d();
                    }
                } catch (SecurityException e) {
                    // A SecurityException from getting or updating the registry is only logged,
                    // and run then returns normally.
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                }
                return;
            }
        }
    }
}
