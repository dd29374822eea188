/*
 * Sets a SurfaceTarget's listener to a reference to the host's onSurfaceReady(SurfaceTexture)
 * method, then returns Unit.
 */
package app.core;

public final class SurfaceReadyListener extends LambdaBase implements Function1 {
    public final VideoElementState host;

    public SurfaceReadyListener(VideoElementState host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        SurfaceTarget target = (SurfaceTarget) p1;
        Intrinsics.checkNotNullParameter(target, "$this$applyListener");

        // This replaces any listener the target already had, and each call builds a new reference
        // bound to the same host.
        target.listener = new SurfaceReadyReference(1, host, VideoElementState.class, "onSurfaceReady", "onSurfaceReady(Landroid/graphics/SurfaceTexture;)V", 0);

        return Unit.INSTANCE;
    }
}
