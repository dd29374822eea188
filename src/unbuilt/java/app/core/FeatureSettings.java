/*
 * Immutable value holding a camera mode and a required maximum bit depth, exposed through the
 * CameraModeConfig.Settings getters.
 */
package app.core;

public final class FeatureSettings extends CameraModeConfig.Settings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
    }

    @Override
    public final int getCameraMode() {
        return this.cameraMode;
    }

    @Override
    public final int getRequiredMaxBitDepth() {
        return this.requiredMaxBitDepth;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraModeConfig.Settings) {
            CameraModeConfig.Settings other = (CameraModeConfig.Settings) obj;
            // Compares through the other object's getters, so any Settings implementation with the
            // same two values counts as equal.
            if (this.cameraMode == other.getCameraMode() && this.requiredMaxBitDepth == other.getRequiredMaxBitDepth()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the two ints with the constant 1000003. The int product may overflow and wrap, but
        // the result is still deterministic for equal values.
        return ((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth;
    }

    public final String toString() {
        return "FeatureSettings{cameraMode=" + this.cameraMode + ", requiredMaxBitDepth=" + this.requiredMaxBitDepth + "}";
    }
}
