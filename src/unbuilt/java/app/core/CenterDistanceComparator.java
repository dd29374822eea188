/*
 * Orders camera board items by the distance from a point derived from each item's offset and size
 * to a fixed anchor. Each distance is wrapped as BasisPoints and the two results go to
 * compareValues. Both arguments must be CameraBoardItem.
 */
package app.core;

import android.os.Parcelable;

import java.util.Comparator;

public final class CenterDistanceComparator<T> implements Comparator {
    public final BpOffset anchor;

    public CenterDistanceComparator(BpOffset basisPointsOffset) {
        this.anchor = basisPointsOffset;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        float f = ((BoardItem.CameraBoardItem) obj).offset.x;
        float f2 = ((BoardItem.CameraBoardItem) obj).size.width + f;
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        float f3 = ((BoardItem.CameraBoardItem) obj).offset.y;
        // The x coordinate is offset.x plus half the width; for example offset.x 10 and width 40
        // give (50 - 10) / 2 + 10 = 30. The y coordinate comes from mapRange.
        BasisPoints basisPoints = new BasisPoints(BuildersKt.distance(new BpOffset((f2 - f) / 2 + f, ModifierUtilsKt.mapRange(((BoardItem.CameraBoardItem) obj).size.height + f3, f3, 2, f3)), this.anchor));
        float f4 = ((BoardItem.CameraBoardItem) obj2).offset.x;
        float f5 = ((BoardItem.CameraBoardItem) obj2).size.width + f4;
        float f6 = ((BoardItem.CameraBoardItem) obj2).offset.y;
        return SafeParcelWriter.compareValues(basisPoints, new BasisPoints(BuildersKt.distance(new BpOffset(ModifierUtilsKt.mapRange(f5, f4, 2, f4), ModifierUtilsKt.mapRange(((BoardItem.CameraBoardItem) obj2).size.height + f6, f6, 2, f6)), this.anchor)));
    }
}
