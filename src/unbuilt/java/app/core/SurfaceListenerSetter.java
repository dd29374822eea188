package app.core;

import android.graphics.SurfaceTexture;

public final class SurfaceListenerSetter extends LambdaBase implements ValueMapper {
    public final WritableState<SurfaceTexture> $surfaceRef;
    
    public SurfaceListenerSetter(final WritableState<SurfaceTexture> $surfaceRef) {
        super(1);
        this.$surfaceRef = $surfaceRef;
    }

    @Override
    public final Object invoke(final Object o) {
        final SurfaceTarget surfaceTarget = (SurfaceTarget) o;
        ParamChecks.checkParameter(surfaceTarget, "$this$applyListener");
        final WritableState<SurfaceTexture> $surfaceRef = this.$surfaceRef;
        surfaceTarget.onAvailable = new SurfaceAvailableAction($surfaceRef);
        surfaceTarget.onDestroyed = new SurfaceDestroyedAction($surfaceRef);
        return VoidResult.INSTANCE;
    }
}
