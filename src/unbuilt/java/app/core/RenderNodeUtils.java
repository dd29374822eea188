/*
 * Static helper that sets a RenderNode's horizontal translation to the given value.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void applyTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }
}
