/*
 * Defines a CameraX config option keyed camerax.core.thread.backgroundExecutor whose value is an
 * Executor.
 */
package app.core;

import java.util.concurrent.Executor;

public interface CameraBackgroundConfig extends androidx.camera.core.impl.t {
    public static final androidx.camera.core.impl.c OPTION_BACKGROUND_EXECUTOR = androidx.camera.core.impl.i.a.a(Executor.class, "camerax.core.thread.backgroundExecutor");
}
