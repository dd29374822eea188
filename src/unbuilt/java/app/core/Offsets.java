/*
 * Precomputes packed (x, y) float pairs once at class load: (0, 0) for topStart and (0.5, 0) for
 * topCenter.
 */
package app.core;

public final class Offsets {
    public static final long topStart;
    public static final long topCenter;

    static {
        topStart = PlayCoreUtils.packFloats(0.0f, 0.0f);
        topCenter = PlayCoreUtils.packFloats(0.5f, 0.0f);
        PlayCoreUtils.packFloats(0.5f, 1.0f);
    }
}
