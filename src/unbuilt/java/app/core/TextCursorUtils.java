/*
 * Picks the direction for a cursor at an offset. If the text is non-empty and the offset just
 * before or after lies on the same line, the paragraph direction is used; otherwise the bidi run
 * direction at that offset is used.
 */
package app.core;

public final class TextCursorUtils {

    public static final TextDirectionValue resolveCursorAnchor(LayoutInfo layout, int offset) {
        if(layout.layoutInput.text.length() != 0) {
            int line = layout.lineForOffset(offset);
            if(offset != 0 && line == layout.lineForOffset(offset - 1) || offset != layout.layoutInput.text.value.length() && line == layout.lineForOffset(offset + 1)) {
                return layout.paragraphDirection(offset);
            }
        }
        return layout.bidiRunDirection(offset);
    }
}
