/*
 * Placement block built by CircleLayout.measure. It places each measured child at the rounded
 * top-left of its circle's bounding box, minus alignOffset and plus offset, in list order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PlaceChildrenBlock extends LambdaBase implements Function1 {

    public final List<Result3<CircleLayout.CircleItem, Placeable>> items;
    public final long alignOffset;
    public final long offset;

    public PlaceChildrenBlock(ArrayList items, long alignOffset, long offset) {
        super(1);
        this.items = items;
        this.alignOffset = alignOffset;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) o, "$this$layout");
        List<Result3<CircleLayout.CircleItem, Placeable>> list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Result3 entry = list.get(i);
            CircleLayout.CircleItem circle = (CircleLayout.CircleItem) entry.first;
            Placeable placeable = (Placeable) entry.second;
            Rect2 bounds = (Rect2) circle.boundingSize.getValue();
            long topLeft = OffsetPacker.pack(bounds.left, bounds.top);
            long position = GeometryUtils.packIntOffset(LibraryShim.roundToInt(PackedOffset.getX(topLeft)), LibraryShim.roundToInt(PackedOffset.getY(topLeft)));
            int sizeUnit = SizeUnits.DEFAULT;
            long align = this.alignOffset;
            // Subtracting alignOffset, the rounded minimum corner, moves the content so its
            // leftmost and topmost edges sit at zero; adding offset then centres it. A box with
            // top-left (-50, -30), alignOffset (-50, -30) and offset (0, 10) is placed at (0, 10).
            long shifted = GeometryUtils.packIntOffset((int) (position >> 32) - (int) (align >> 32), (int) (position & 0xffffffffL) - (int) (align & 0xffffffffL));
            long extra = this.offset;
            Placeable.PlacementScope.place(placeable, GeometryUtils.packIntOffset((int) (shifted >> 32) + (int) (extra >> 32), (int) (shifted & 0xffffffffL) + (int) (extra & 0xffffffffL)), 0.0F);
        }
        return Unit.INSTANCE;
    }
}
