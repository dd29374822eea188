/*
 * Placement lambda that puts every placeable of each measured item into the layout. For each
 * placeable it starts from the item's packed offset and adds any running animation offset stored
 * in the item map under the item's key. It mirrors the result along mainAxisSize when the item
 * needs repositioning, adds itemOffset, then places the placeable relatively when reverseLayout is
 * set and absolutely otherwise. Packed longs hold x in the high 32 bits and y in the low 32 bits.
 * After all items are placed, onComplete's value is read.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ItemPlacer extends Lambda implements Function1 {
    public final List<MeasuredItem> items;
    public final MutableValue onComplete;

    public ItemPlacer(ArrayList<MeasuredItem> items, MutableValue onComplete) {
        super(1);
        this.items = items;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope oPlacementScope = (Placeable.PlacementScope) scope;
        List<MeasuredItem> itemList = this.items;
        int loadCount = itemList.size();
        for (int loadIndex = 0; loadIndex < loadCount; ++loadIndex) {
            MeasuredItem measuredItem = itemList.get(loadIndex);
            // An item whose mainAxisSize is still Integer.MIN_VALUE has not been positioned, so
            // placement stops with an exception.
            if (measuredItem.mainAxisSize == Integer.MIN_VALUE) {
                throw new IllegalArgumentException("position() should be called first");
            }
            List placeables = measuredItem.placeables;
            int placeableCount = placeables.size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                Placeable placeable = (Placeable) placeables.get(placeableIndex);
                int placeableLim = measuredItem.mainAxisPosition;
                boolean bReverseLayout = measuredItem.reverseLayout;
                // placeableOffset is mainAxisPosition minus the placeable's width when
                // reverseLayout is set, and minus its height otherwise. It and crossAxisPosition
                // are the two limits used in the cancel test below.
                int placeableOffset = placeableLim - (bReverseLayout ? placeable.width : placeable.height);
                int positionOffset = measuredItem.crossAxisPosition;
                long packedScrollOffset = measuredItem.offset;
                LazyItemMap itemMap = measuredItem.holder.itemMap;
                // The map is consulted only when it holds items, and an animation is picked by the
                // placeable's index within the item.
                int mapEmpty = itemMap.itemCount == 0 ? 1 : 0;
                AnimatedOffset directionOffset = null;
                if (mapEmpty == 0) {
                    ItemInfo itemInfo = (ItemInfo) itemMap.get(measuredItem.key);
                    if (itemInfo != null) {
                        AnimatedOffset[] offsets = itemInfo.animations;
                        if (offsets != null) {
                            directionOffset = offsets[placeableIndex];
                        }
                    }
                }
                int offsetX;
                int offsetY;
                long pack;
                long copy;
                // Apply the running animation offset and cancel it once the item is out of the visible range.
                if (directionOffset != null) {
                    long state = ((SizeUnits) directionOffset.state.getValue()).packed;
                    long itemSizeUnit = state;
                    // Offsets add component-wise, so a base of (10, 20) and an animation value of
                    // (5, -3) give (15, 17).
                    offsetX = ((int) (packedScrollOffset >> 32)) + ((int) (itemSizeUnit >> 32));
                    offsetY = ((int) (packedScrollOffset & 0xFFFFFFFFL) + ((int) (itemSizeUnit & 0xFFFFFFFFL)));
                    long mainAxisRaw = JvmClassMapping.packInts(offsetX, offsetY);
                    copy = mainAxisRaw;
                    // Cancelling requires the base and the animated main-axis values to lie on the
                    // same side: both at or below placeableOffset, or both at or above
                    // crossAxisPosition.
                    if ((measuredItem.mainAxisOf(packedScrollOffset) <= placeableOffset && measuredItem.mainAxisOf(mainAxisRaw) <= placeableOffset) || (measuredItem.mainAxisOf(packedScrollOffset) >= positionOffset && measuredItem.mainAxisOf(copy) >= positionOffset)) {
                        directionOffset.cancel();
                    }
                } else {
                    copy = packedScrollOffset;
                }
                // Repositioning mirrors one coordinate. Without reverseLayout, x becomes
                // mainAxisSize minus x minus the placeable height; with it, y becomes mainAxisSize
                // minus y minus the width. For example, size 100, x 15 and height 20 give x 65.
                if (measuredItem.needsReposition) {
                    if (!bReverseLayout) {
                        int sizeTag = SizeUnits.TAG;
                        offsetX = measuredItem.mainAxisSize - ((int) (copy >> 32)) - (bReverseLayout ? placeable.width : placeable.height);
                    } else {
                        int sizeTag = SizeUnits.TAG;
                        offsetX = (int) (copy >> 32);
                    }
                    int m = offsetX;
                    if (bReverseLayout) {
                        int sizeTag = SizeUnits.TAG;
                        offsetY = measuredItem.mainAxisSize - ((int) (copy & 0xFFFFFFFFL)) - (bReverseLayout ? placeable.width : placeable.height);
                    } else {
                        int sizeTag = SizeUnits.TAG;
                        offsetY = (int) (copy & 0xFFFFFFFFL);
                    }
                    copy = JvmClassMapping.packInts(m, offsetY);
                }
                int sizeTag = SizeUnits.TAG;
                int finalSizePx = (int) (copy >> 32);
                offsetX = finalSizePx;
                // itemOffset is added last, after any mirroring, so it is never mirrored itself.
                long pack2 = measuredItem.itemOffset;
                offsetX += (int) (pack2 >> 32);
                offsetY = (int) (copy & 0xFFFFFFFFL);
                pack = JvmClassMapping.packInts(offsetX, offsetY + (int) (pack2 & 0xFFFFFFFFL));
                if (bReverseLayout) {
                    Placeable.PlacementScope.placeRelative(oPlacementScope, placeable, pack, null, 6);
                } else {
                    Placeable.PlacementScope.placeAbsolute(oPlacementScope, placeable, pack, null, 6);
                }
            }
        }
        // Reads the onComplete value after every placeable is placed; the result is discarded.
        this.onComplete.getValue();
        return Unit.INSTANCE;
    }
}
