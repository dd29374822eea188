/*
 * Serves as a shared zero-argument function whose each call builds a state holder for the camera
 * preview screen with a default value.
 */
package app.core;

public final class CameraPreviewState extends Lambda implements Function0 {

    public static final CameraPreviewState instance = new CameraPreviewState(0);

    @Override
    public final Object invoke() {
        return SharedUtils.createStateHolder(ScreenKeys.Screen.CameraPreview, DefaultValue.INSTANCE);
    }

    public CameraPreviewState(int arity) {
        super(arity);
    }
}
