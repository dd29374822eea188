package app.core;

/**
 * Hit test for a rectangle whose edges count as inside.
 */
public final class RectHitTestKt {
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        // A NaN coordinate fails every comparison, so it never counts as inside.
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }
}
