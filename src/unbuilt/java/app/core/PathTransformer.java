/*
 * Applies each trim-path content to a path, from the last list entry back to the first, and skips
 * null or hidden entries.
 */
package app.core;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathTransformer {
    public final ArrayList<TrimPathContent> transforms = new ArrayList<>();

    public final void transformPath(Path parentPath) {
        ArrayList<TrimPathContent> list = this.transforms;
        for (int i = list.size() - 1; i >= 0; i--) {
            TrimPathContent content = list.get(i);
            ThreadLocal pathCache = PathUtils.pathCache;
            if (content != null && !content.hidden) {
                // Start and end are percentages scaled to 0–1, and offset is degrees scaled to
                // turns; for example, 25, 75 and 90 become 0.25, 0.75 and 0.25.
                PathUtils.applyTrimPath(parentPath, content.startAnimation.getFloatValue() / 100.0f, content.endAnimation.getFloatValue() / 100.0f, content.offsetAnimation.getFloatValue() / 360.0f);
            }
        }
    }
}
