/*
 * Layout placement lambda that positions four groups of measured items in order: leading, top,
 * bottom, then trailing. Items in the first three groups all go to the origin with zero z offset.
 * Each trailing item is pushed right by the room its width leaves within the bound derived from
 * totalWidth, with a y of zero.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPlacer extends Lambda implements Function1 {
    public final List<LayoutItem> bottomItems;
    public final List<LayoutItem> leadingItems;
    public final List<LayoutItem> topItems;
    public final List<LayoutItem> trailingItems;
    public final long totalWidth;

    public LayoutPlacer(ArrayList leading, ArrayList top, ArrayList bottom, ArrayList trailing, long totalWidth) {
        super(1);
        this.leadingItems = leading;
        this.topItems = top;
        this.bottomItems = bottom;
        this.trailingItems = trailing;
        this.totalWidth = totalWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutItem.Placer; the cast fails for anything else.
        Intrinsics.d((LayoutItem.Placer) obj, "$this$layout");
        List<LayoutItem> leading = this.leadingItems;
        int size = leading.size();
        int leadingIndex = 0;
        while (true) {
            if (leadingIndex >= size) {
                break;
            }
            LayoutItem.Placer.place(leading.get(leadingIndex), 0, 0, 0.0f);
            leadingIndex++;
        }
        List<LayoutItem> top = this.topItems;
        int size2 = top.size();
        int topIndex = 0;
        while (true) {
            if (topIndex >= size2) {
                break;
            }
            LayoutItem.Placer.place(top.get(topIndex), 0, 0, 0.0f);
            topIndex++;
        }
        List<LayoutItem> bottom = this.bottomItems;
        int size3 = bottom.size();
        int bottomIndex = 0;
        while (true) {
            if (bottomIndex >= size3) {
                break;
            }
            LayoutItem.Placer.place(bottom.get(bottomIndex), 0, 0, 0.0f);
            bottomIndex++;
        }
        List<LayoutItem> trailing = this.trailingItems;
        int size4 = trailing.size();
        for (int trailingIndex = 0; trailingIndex < size4; trailingIndex++) {
            // Worked case: if LayoutConstraints.maxExtent returns 100 for totalWidth and the item
            // is 40 wide, (100 - 40) / 2 = 30, and times (1 + 1) that gives 60. The item starts at
            // x 60 and its right edge lands at 100. An item wider than the bound gets a negative
            // x.
            LayoutItem item = trailing.get(trailingIndex);
            // Offset each trailing item by half of the space left over in the constraints
            LayoutItem.Placer.place(item, MathUtils.roundToInt((1 + 1.0f) * ((LayoutConstraints.maxExtent(this.totalWidth) - item.width) / 2.0f)), 0, 0.0f);
        }
        return Unit.a;
    }
}
