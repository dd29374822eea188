/*
 * Static helper that sets the given Outline on a platform RenderNode.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class OutlineHelper {
    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }
}
