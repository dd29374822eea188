/*
 * Wraps a Surface behind SurfaceImpl, choosing the implementation by Android API level, and
 * compares wrappers by their implementations.
 */
package app.core;

import android.os.Build;
import android.view.Surface;

public final class SurfaceWrapper2 {
    public interface SurfaceImpl {
        String getHwId();
        void setSurface(Surface affectedSurface);
        void release();
        Surface getSurface();
        void setKey(String key);
        void setDataSpace(long value);
        void setTimestampNanos(long timestamp);
        Object getNativeObject();
    }

    public final SurfaceImpl impl;

    /**
     * Wraps an existing qy8 directly, without the API-level choice.
     */
    public SurfaceWrapper2(qy8 surfaceImpl) {
        this.impl = surfaceImpl;
    }

    // Picks the implementation that matches the running API level.
    public SurfaceWrapper2(int length, Surface surface) {
        // The checks run newest first, so API 33 or later gets ty8 and only devices below API 24
        // get uy8, which takes no length.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.impl = new ty8(length, surface);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.impl = new sy8(length, surface);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.impl = new ry8(length, surface);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.impl = new qy8(length, surface);
        } else {
            this.impl = new uy8(surface);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or an object of another class is never equal; otherwise equality is that of the
        // two impl objects.
        if (!(obj instanceof SurfaceWrapper2)) {
            return false;
        }
        SurfaceImpl other = ((SurfaceWrapper2) obj).impl;
        return this.impl.equals(other);
    }

    @Override
    public final int hashCode() {
        // Hashes impl's a field rather than impl itself.
        return ((uy8) this.impl).a.hashCode();
    }
}
