/*
 * Places a popup menu next to an anchor inside the window. For each axis it tries candidate
 * positions in a fixed order and keeps the first one that fits. If none fits, it falls back to a
 * set default. Sizes arrive packed into longs, width in the high 32 bits and height in the low 32,
 * and the chosen x and y are packed the same way.
 */
package app.core;

import java.util.Iterator;

public final class MenuPositionProvider implements PopupPositioning.PopupPositionStrategy {
    public static final float MENU_MARGIN;
    public final Density density;

    static {
        MENU_MARGIN = 48;
    }

    public MenuPositionProvider(Density density) {
        super();
        Intrinsics.checkNotNullParameter(density, "density");
        this.density = density;
    }

    @Override
    public final long resolveOffset(IntRect anchorRect, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorRect, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // The margin is converted to pixels with the current density, so it scales with the
        // screen.
        int marginPx = this.density.roundToPx(MENU_MARGIN);

        int width = (int) (popupContentSize >> 32);
        int anchorRight = anchorRect.right;
        int right = anchorRight - width;
        int windowWidth = (int) (windowSize >> 32);
        int toDisplayRight = windowWidth - width;
        int anchorLeft = anchorRect.left;
        // Left-to-right tries the left edges aligned, then the right edges aligned, then a window
        // edge; right-to-left tries the two alignments in reverse order.
        Iterator xCandidates = (layoutDirection == LayoutDirection.Ltr
                ? SequencesKt.sequenceOf(new Integer[]{anchorLeft, right, anchorLeft < 0 ? 0 : toDisplayRight})
                : SequencesKt.sequenceOf(new Integer[]{right, anchorLeft, anchorRight <= windowWidth ? 0 : toDisplayRight}))
                .iterator();

        Integer chosenX = null;
        while (xCandidates.hasNext()) {
            Object candidate = xCandidates.next();
            int value = ((Number) candidate).intValue();
            // A candidate fits only if the whole popup lies within [0, windowWidth].
            if (value >= 0 && value + width <= windowWidth) {
                chosenX = (Integer) candidate;
                break;
            }
        }

        int x = chosenX != null ? chosenX.intValue() : right;

        // Starts just below the anchor, but never higher than the top margin.
        int topY = Math.max(anchorRect.bottom, marginPx);

        int height = (int) (popupContentSize & 4294967295L);
        int anchorTop = anchorRect.top;
        int aboveAnchor = anchorTop - height;
        int centered = anchorTop - height / 2;
        int windowHeight = (int) (windowSize & 4294967295L);

        Integer chosenY = null;
        // Tries below the anchor, above it, centred on the anchor's top, and finally flush with
        // the bottom margin.
        for (Iterator yCandidates = SequencesKt.sequenceOf(new Integer[]{topY, aboveAnchor, centered, windowHeight - height - marginPx}).iterator(); yCandidates.hasNext();) {
            Object candidate = yCandidates.next();
            int value = ((Number) candidate).intValue();
            // For example, with window height 1000, margin 48, height 300 and anchor bottom 700:
            // 700 fails because 1000 > 952; aboveAnchor, with anchor top 700, gives 400, which
            // fits.
            if (value >= marginPx && value + height <= windowHeight - marginPx) {
                chosenY = (Integer) candidate;
                break;
            }
        }

        // If nothing fits, the popup is placed above the anchor even though it may overflow.
        int y = chosenY != null ? chosenY.intValue() : aboveAnchor;
        return JvmClassMapping.pack(x, y);
    }

    /**
     * Equality and hashCode depend only on density, because that is the only state the position
     * calculation reads.
     */
    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof MenuPositionProvider)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.density, ((MenuPositionProvider) other).density)) {
                return false;
            }

            return true;

        }
    }

    @Override
    public int hashCode() {
        return this.density.hashCode();
    }

    @Override
    public String toString() {
        return "MaterialMenuStrategy(density=" + this.density + ")";
    }


}
