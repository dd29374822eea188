/*
 * An immutable map key made of a lifecycle provider and a CameraUseCaseAdapter.a id, with null
 * rejected for both. Equality is checked through the CameraRepository.Key accessors, so this key
 * equals any Key implementation that holds equal values.
 */
package app.core;

import androidx.camera.core.internal.CameraUseCaseAdapter;

public final class CameraKey extends CameraRepository.Key {

    public final LifecycleProvider lifecycleOwner;
    public final CameraUseCaseAdapter.a cameraId;

    public CameraKey(LifecycleProvider lifecycleOwner, CameraUseCaseAdapter.a cameraId) {
        // lifecycleOwner is checked first, so when both arguments are null the error names
        // lifecycleOwner.
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            if (cameraId != null) {
                this.cameraId = cameraId;
                return;
            }
            throw new NullPointerException("Null cameraId");
        }
        throw new NullPointerException("Null lifecycleOwner");
    }

    @Override
    public final CameraUseCaseAdapter.a cameraId() {
        return this.cameraId;
    }

    @Override
    public final LifecycleProvider lifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any CameraRepository.Key through its accessors, not just against other
        // CameraKey instances.
        if (obj instanceof CameraRepository.Key) {
            CameraRepository.Key key = (CameraRepository.Key) obj;
            return this.lifecycleOwner.equals(key.lifecycleOwner()) && this.cameraId.equals(key.cameraId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (hash(lifecycleOwner) ^ 1000003) * 1000003 ^ hash(cameraId), so both fields
        // affect the result.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
