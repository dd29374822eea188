/*
 * Declares the size limits and per-key output size maps that each concrete resolution table must
 * supply.
 */
package app.core;

import android.util.Size;

import java.util.Map;

public abstract class ResolutionSizes {
    public abstract Size getMaxSize();

    public abstract Map<Integer, Size> getOutputSizes();

    public abstract Size getMinSize();

    public abstract Size getPreviewSize();

    public abstract Map<Integer, Size> getHighResolutionOutputSizes();

    public abstract Map<Integer, Size> getMediumOutputSizes();

    public abstract Map<Integer, Size> getLowResolutionOutputSizes();
}
