/*
 * Installs two surface callbacks on a SurfaceTarget receiver, both built around the same
 * MutableState<SurfaceTexture>, so the availability and destruction handlers share one reference.
 * Invoking it replaces any onAvailable and onDestroyed already set on the target and returns Unit.
 */
package app.core;

import android.graphics.SurfaceTexture;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceListenerSetter extends LambdaBase implements Function1 {
    public final MutableState<SurfaceTexture> $surfaceRef;
    
    public SurfaceListenerSetter(final MutableState<SurfaceTexture> $surfaceRef) {
        super(1);
        this.$surfaceRef = $surfaceRef;
    }

    @Override
    public final Object invoke(final Object o) {
        final SurfaceTarget surfaceTarget = (SurfaceTarget) o;
        ParamChecks.checkParameter(surfaceTarget, "$this$applyListener");
        final MutableState<SurfaceTexture> $surfaceRef = this.$surfaceRef;
        surfaceTarget.onAvailable = new SurfaceTextureListener($surfaceRef);
        surfaceTarget.onDestroyed = new SurfaceDestroyedAction($surfaceRef);
        return Unit.INSTANCE;
    }
}
