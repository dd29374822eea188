/*
 * Creates and starts a new HandlerThread named "BackgroundRemoval" on each call to d(), serving as
 * the lazy initializer for the remover's thread.
 */
package app.core;

import android.os.HandlerThread;

import app.core.g17;
import app.core.h45;

public final class BackgroundThreadFactory extends g17 implements h45 {
    public static final BackgroundThreadFactory INSTANCE = new BackgroundThreadFactory(0);

    @Override
    public final Object d() {
        HandlerThread handlerThread = new HandlerThread("BackgroundRemoval");
        // Started before return so getLooper() on it yields a looper rather than null.
        handlerThread.start();
        return handlerThread;
    }

    public BackgroundThreadFactory(int i) {
        super(i);
    }
}
