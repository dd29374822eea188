/*
 * Attaches a future's completer to a camera session. When c is called it holds the monitor of
 * cameraSession.a throughout. Under that lock it calls t with the surface list, stores the
 * completer in cameraSession.i and passes the config to cameraCallbacks.a.a. It then returns a
 * label naming the session.
 */
package app.core;

import app.core.g41;
import app.core.gyc;
import app.core.j6f;
import app.core.wob;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class OpenCaptureSessionResolver implements CallbackToFutureAdapter.b {
    public final g41 callback;
    public final wob config;
    public final List surfaces;
    public final gyc session;

    public OpenCaptureSessionResolver(gyc cameraSession, List list, g41 cameraCallbacks, wob sessionConfigWrapper) {
        this.session = cameraSession;
        this.surfaces = list;
        this.callback = cameraCallbacks;
        this.config = sessionConfigWrapper;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.b
    public final Object c(CallbackToFutureAdapter.a aVar) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        gyc cameraSession = this.session;
        List list = this.surfaces;
        g41 cameraCallbacks = this.callback;
        wob sessionConfigWrapper = this.config;
        synchronized (cameraSession.a) {
            cameraSession.t(list);
            // The null test runs before the assignment, and its message says the completer can be
            // set only once, so each session expects a single call of c.
            j6f.l(cameraSession.i == null, "The openCaptureSessionCompleter can only set once!");
            cameraSession.i = aVar;
            cameraCallbacks.a.a(sessionConfigWrapper);
            return "openCaptureSession[session=" + cameraSession + "]";
        }
    }
}
