/*
 * Extends the surface request listener with a preload that takes two ints and returns a future,
 * plus release.
 */
package app.core;

public interface ResourceLoader2 extends SurfaceRequestListener {
    ListenableFuture<Void> preload(int first, int second);

    void release();
}
