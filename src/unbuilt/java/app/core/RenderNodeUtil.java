/*
 * Forwards a Y-axis translation to the given android.graphics.RenderNode without further
 * processing.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeUtil {
    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }
}
