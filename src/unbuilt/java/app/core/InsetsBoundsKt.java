/*
 * Wraps construction of a WindowInsetsAnimation.Bounds from lower and upper insets.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsKt {
    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
