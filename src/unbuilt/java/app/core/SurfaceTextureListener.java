package app.core;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureListener extends Lambda implements Function1 {
    public final MutableValue<SurfaceTexture> textureState;

    public SurfaceTextureListener(MutableValue<SurfaceTexture> textureState) {
        super(1);
        this.textureState = textureState;
    }

    /**
     * Publishes each new texture to the state; the latest one replaces any earlier one.
     */
    @Override
    public final Object invoke(Object arg) {
        SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
        Intrinsics.d(surfaceTexture, "it");
        this.textureState.setValue(surfaceTexture);
        return Unit.a;
    }
}
