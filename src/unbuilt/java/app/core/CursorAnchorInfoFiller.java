/*
 * Fills a CursorAnchorInfo builder with the bounds of each text line that lies within the vertical
 * span of the inner text field, and returns the same builder.
 */
package app.core;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoFiller {

    // Adds the bounds of every line that lies within the vertical range of the field bounds
    public static final CursorAnchorInfo.Builder addVisibleLines(CursorAnchorInfo.Builder builder, TextLayoutInfo layoutResult,
            Rect2 innerTextFieldBounds) {
        // An empty or inverted box, where left >= right or top >= bottom, adds nothing and returns
        // the builder unchanged.
        if (!(innerTextFieldBounds.left >= innerTextFieldBounds.right)) {
            float top = innerTextFieldBounds.top;
            float bottom = innerTextFieldBounds.bottom;
            if (!(top >= bottom)) {
                int line = layoutResult.getLineForVerticalPosition(top);
                int lastLine = layoutResult.getLineForVerticalPosition(bottom);
                if (line <= lastLine) {
                    while (true) {
                        VisibleLineBounds.add(builder, layoutResult.getLineLeft(line), layoutResult.getLineTop(line),
                                layoutResult.getLineRight(line), layoutResult.getLineBottom(line));
                        // The loop ends after the last line is added; if the first line is greater
                        // than the last, no line is added.
                        if (line == lastLine) {
                            return builder;
                        }
                        line++;
                    }
                }
            }
        }
        return builder;
    }
}
