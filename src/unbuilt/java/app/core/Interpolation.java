/*
 * Computes (initialAlpha - targetAlphaFraction) * alpha plus the last argument. Example: 1, 0,
 * 0.25, 0 gives 0.25.
 */
package app.core;

public final class Interpolation {
    public static float interpolate(float initialAlpha, float targetAlphaFraction, float alpha, float graphicsLayerScopeDefaultImpl) {
        return (initialAlpha - targetAlphaFraction) * alpha + graphicsLayerScopeDefaultImpl;
    }
}
