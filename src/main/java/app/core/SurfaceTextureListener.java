/*
 * Single-argument callback that writes each SurfaceTexture it receives into the shared
 * textureState, so anything reading that MutableState sees the latest texture. A null argument
 * fails the non-null check before the state is touched. The result is always Unit.
 */
package app.core;

import android.graphics.SurfaceTexture;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SurfaceTextureListener extends Lambda implements Function1 {
    public final MutableState<SurfaceTexture> textureState;

    public SurfaceTextureListener(MutableState<SurfaceTexture> textureState) {
        super(1);
        this.textureState = textureState;
    }

    @Override
    public final Object invoke(Object arg) {
        SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
        Intrinsics.checkNotNullParameter(surfaceTexture, "it");
        this.textureState.setValue(surfaceTexture);
        return Unit.INSTANCE;
    }
}
