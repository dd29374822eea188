/*
 * Consumer whose action is chosen by kind. With kind 0, it releases a Surface and its
 * SurfaceTexture once a SurfaceRequest result arrives, ignoring the result. With any other kind,
 * it closes an output surface and drops its Surface from the processor's map, and if one was
 * mapped it makes the renderer ready, clears it and unregisters that Surface. Any throwable is
 * rethrown unchanged.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import java.io.Closeable;

public final class SurfaceReleaser implements ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceReleaser(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object t) {
        try {
            switch (this.kind) {
                case 0:
                    Surface surface = (Surface) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    SurfaceRequest.b result = (SurfaceRequest.b) t;
                    // The Surface is released before the SurfaceTexture it was built on.
                    surface.release();
                    surfaceTexture.release();
                    return;
                default:
                    OutputProcessor processor = (OutputProcessor) this.first;
                    Closeable output = (OutputSurface) this.second;
                    OutputSurface.Event event = (OutputSurface.Event) t;
                    // Closed before the map lookup, so it is closed even when no Surface is
                    // mapped.
                    output.close();
                    Surface removed = (Surface) processor.surfaces.remove(output);
                    // A repeated event finds nothing in the map and skips the renderer calls.
                    if (removed != null) {
                        GlRenderer renderer = processor.renderer;
                        renderer.setReady(true);
                        renderer.clear();
                        renderer.unregister(removed, true);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
