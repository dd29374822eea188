/*
 * Holds five shared cubic Bezier easing curves, each created once in the static initializer from
 * two control points; overshoot's second y of 1.56 exceeds 1, so its output rises past the end
 * value before settling.
 */
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;

public final class Easings {
    public static final CubicBezierEasing decelerate;
    public static final CubicBezierEasing easeIn;
    public static final CubicBezierEasing easeInOut;
    public static final CubicBezierEasing easeOut;
    public static final CubicBezierEasing overshoot;

    static {
        easeOut = new CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f);
        easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
        easeIn = new CubicBezierEasing(0.64f, 0.0f, 0.78f, 0.0f);
        decelerate = new CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f);
        overshoot = new CubicBezierEasing(0.34f, 1.56f, 0.64f, 1.0f);
    }
}
