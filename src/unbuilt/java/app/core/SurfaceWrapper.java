/*
 * CameraX deferrable surface around a Surface that already exists. provideSurface therefore
 * returns a future that is already complete with that surface.
 */
package app.core;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceWrapper extends DeferrableSurface {
    public final Surface surface;

    public SurfaceWrapper(Surface surface, Size resolution, int imageFormat) {
        super(imageFormat, resolution);
        this.surface = surface;
    }

    @Override
    public final ListenableFuture<Surface> provideSurface() {
        return FutureHelpers.immediateFuture(this.surface);
    }

    /**
     * Leaves format and resolution to the superclass's no-argument constructor.
     */
    public SurfaceWrapper(Surface surface) {
        this.surface = surface;
    }
}
