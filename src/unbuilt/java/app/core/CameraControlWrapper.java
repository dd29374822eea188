/*
 * Forwards camera control calls to the wrapped delegate through ForwardingCameraControl, and adds
 * two volatile fields: a set of allowed keys and an enabled flag.
 */
package app.core;

import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.ForwardingCameraControl;

import java.util.Set;

public final class CameraControlWrapper extends ForwardingCameraControl {
    public volatile Set<Integer> allowedKeys;
    public volatile boolean enabled;

    public CameraControlWrapper(CameraControlInternal delegate) {
        super(delegate);
    }
}
