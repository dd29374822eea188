package app.core;

/**
 * Each curve takes control points x1, y1, x2, y2, running from (0,0) to (1,1).
 */
public final class Easings {
    public static final BezierCurveEasing decelerate;
    public static final BezierCurveEasing easeIn;
    public static final BezierCurveEasing easeInOut;
    public static final BezierCurveEasing easeOut;
    public static final BezierCurveEasing overshoot;

    static {
        easeOut = new BezierCurveEasing(0.0f, 0.0f, 0.58f, 1.0f);
        easeInOut = new BezierCurveEasing(0.42f, 0.0f, 0.58f, 1.0f);
        easeIn = new BezierCurveEasing(0.64f, 0.0f, 0.78f, 0.0f);
        decelerate = new BezierCurveEasing(0.16f, 1.0f, 0.3f, 1.0f);
        // A y1 of 1.56, above 1, makes the value pass its target before settling back.
        overshoot = new BezierCurveEasing(0.34f, 1.56f, 0.64f, 1.0f);
    }
}
