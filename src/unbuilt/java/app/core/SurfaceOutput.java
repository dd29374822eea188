/*
 * Contract for an output backed by a Surface: its size, format and rotation, listener registration
 * with an executor, and stop and close.
 */
package app.core;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceOutput {

    public interface Listener {
        void onSurfaceOutput(SurfaceOutput output);
    }

    void addListener(Listener listener, Executor executor);

    void close();

    androidx.camera.core.e getImageRequest();

    int getFormat();

    int getHeight();

    androidx.camera.core.e getSurfaceRequest();

    Surface getSurface();

    int getWidth();

    int getRotation();

    void stop();
}
