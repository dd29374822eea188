/*
 * Runnable that defers two calls on the DRM object to whatever thread runs it. It first calls c(),
 * then calls E with the captured session's a field, its b field and containerId. The a field is
 * read before c() runs and the b field after it.
 */
package app.core;

public final class DrmSessionRunnable implements Runnable {
    public final androidx.media3.exoplayer.drm.b.a sessionInfo;
    public final androidx.media3.exoplayer.drm.b drmSessionManager;
    public final int containerId;

    public DrmSessionRunnable(androidx.media3.exoplayer.drm.b.a sessionInfo, androidx.media3.exoplayer.drm.b drmSessionManager, int containerId) {
        this.sessionInfo = sessionInfo;
        this.drmSessionManager = drmSessionManager;
        this.containerId = containerId;
    }

    @Override
    public final void run() {
        int index = sessionInfo.a;
        drmSessionManager.c();
        drmSessionManager.E(index, sessionInfo.b, containerId);
    }
}
