/*
 * Holds a zoom ratio range and the current zoom in two forms, the ratio and its linear [0, 1]
 * position; resetZoom sets both, and before it runs they hold 0.
 */
package app.core;

public final class ZoomRatioState {
    public float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;

    /**
     * The first argument is the maximum ratio and the second the minimum.
     */
    public ZoomRatioState(float f, float f2) {
        this.maxZoomRatio = f;
        this.minZoomRatio = f2;
    }

    // Sets the zoom ratio to 1.0 and maps it onto the linear [0, 1] range between min and max.
    public final void resetZoom() throws IllegalArgumentException {
        float f;
        float f2 = this.maxZoomRatio;
        float f3 = this.minZoomRatio;
        if (1.0f > f2 || 1.0f < f3) {
            throw new IllegalArgumentException("Requested zoomRatio 1.0 is not within valid range [" + f3 + " , " + f2 + "]");
        }
        this.zoomRatio = 1.0f;
        // Equal bounds would make the reciprocal difference zero, so the linear value is fixed at
        // 0.
        if (f2 == f3) {
            f = 0.0f;
        } else {
            float f4 = 1.0f;
            if (1.0f == f2) {
                f4 = 1.0f;
            } else if (1.0f == f3) {
                f4 = 0.0f;
            } else {
                // Interpolates on reciprocals: with min 0.5 and max 2, f5 is 2 and the result is
                // (1 - 2) / (0.5 - 2), about 0.667.
                float f5 = 1.0f / f3;
                f4 = (1.0f - f5) / ((1.0f / f2) - f5);
            }
            f = f4;
        }
        this.linearZoom = f;
    }
}
