/*
 * Packs several unrelated deferred actions into one Runnable, selected by the type code given at
 * construction. Each branch casts owner and payload to the types it expects. The branches forward
 * a camera-closed callback, remove an entry from a registry under its parent's lock, and signal a
 * video encoder. The others hand work to a media3 DRM object or to Firestore remote streams.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object owner;
    public final Object payload;

    public TaskRunnable2(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object obj;
        // If the owner or payload does not match its branch, the cast throws ClassCastException;
        // any type without a case falls into the registry removal.
        switch (this.type) {
            case 0:
                CameraCallbacks.Forwarder forwarder = (CameraCallbacks.Forwarder) this.owner;
                CameraDevice cameraDevice = (CameraDevice) this.payload;
                forwarder.callback.onClosed(cameraDevice);
                return;
            case 1:
            default:
                obj = this.owner;
                Registry registry = (Registry) obj;
                obj = this.payload;
                registry.getClass();
                Validation.checkNotNull(obj);
                // Removal from pending, removal from active and the removal hook all run under one
                // lock, so other holders of that lock never see the entry only partly removed.
                synchronized (registry.parent.lock) {
                    registry.pending.remove(obj);
                    registry.active.remove(obj);
                    RemovalHooks.instance.onRemoved(obj);
                }
                return;
            case 2:
                obj = this.owner;
                VideoProcessor2.FrameToken frameToken = (VideoProcessor2.FrameToken) this.payload;
                VideoProcessor2 videoProcessor2 = (VideoProcessor2) obj;
                videoProcessor2.getClass();
                int index = frameToken.index;
                videoProcessor2.encoder.signal();
                return;
            case 3:
                androidx.media3.exoplayer.drm.b.a event = (androidx.media3.exoplayer.drm.b.a) this.owner;
                androidx.media3.exoplayer.drm.b target = (androidx.media3.exoplayer.drm.b) this.payload;
                target.H(event.a, event.b);
                return;
            case 4:
                com.google.firebase.firestore.remote.a stream = ((com.google.firebase.firestore.remote.a.c) this.owner).this$0;
                // Logs the stream's identity hash in hex together with the payload before passing
                // the payload to the stream.
                DebugLog.debug(stream.getClass().getSimpleName(), "(%x) Stream received: %s", Integer.valueOf(System.identityHashCode(stream)), this.payload);
                stream.e(this.payload);
                return;
            case 5:
                com.google.firebase.firestore.remote.k store = (com.google.firebase.firestore.remote.k) this.owner;
                com.google.firebase.firestore.remote.e.a status = (com.google.firebase.firestore.remote.e.a) this.payload;
                store.getClass();
                boolean reachable = status.equals(com.google.firebase.firestore.remote.e.a.REACHABLE);
                com.google.firebase.firestore.remote.g tracker = store.e;
                // Restart only when the reachability change contradicts the tracked state.
                if ((!reachable || !tracker.a.equals(NetworkState.ONLINE))
                        && (!status.equals(com.google.firebase.firestore.remote.e.a.UNREACHABLE) || !tracker.a.equals(NetworkState.OFFLINE))
                        && store.f) {
                    // For example, REACHABLE while the tracker reads OFFLINE passes both tests and
                    // restarts when store.f is set, while REACHABLE while ONLINE does not. store.f
                    // is cleared first, and the tracker is reset to UNKNOWN before the remaining
                    // restart calls.
                    DebugLog.debug("RemoteStore", "Restarting streams for network reachability change.", new Object[0]);
                    store.f = false;
                    store.a();
                    store.e.c(NetworkState.UNKNOWN);
                    store.h_2.b();
                    store.g.b();
                    store.b();
                }
                return;
        }
    }
}
