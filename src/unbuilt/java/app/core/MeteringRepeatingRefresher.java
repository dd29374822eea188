/*
 * Camera callback that refreshes the session's b_4 configuration from session.a() and, when a
 * callback e is attached, asks the camera implementation whether MeteringRepeating is attached. If
 * it is, a z01 task carrying the camera id, that configuration and its surface is queued on the
 * camera's executor.
 */
package app.core;

import androidx.camera.core.impl.u;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;

public final class MeteringRepeatingRefresher implements u.c {

    public final i78 camera;

    public MeteringRepeatingRefresher(i78 i78) {
        this.camera = i78;
    }

    @Override
    public final void a() {
        i78 session = this.camera;
        session.b_4 = session.a();
        i78.c callback = session.e;
        if (callback != null) {
            f11 cameraImpl = (f11) ((u01) callback).b;
            boolean attached;
            try {
                // get() blocks the calling thread until the check completes; an interrupt or a
                // failed check is rethrown as a RuntimeException carrying the cause.
                attached = (Boolean) CallbackToFutureAdapter.a(new t01(cameraImpl)).b.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
            // When the check reports false, nothing is scheduled, but b_4 has already been
            // refreshed.
            if (attached) {
                i78 repeating = cameraImpl.Q;
                u config = repeating.b_4;
                String cameraId = f11.u(repeating);
                i78.b surface = repeating.c;
                z01 task = new z01(cameraImpl, cameraId, config, surface, 0);
                cameraImpl.c.execute(task);
            }
        }
    }
}
