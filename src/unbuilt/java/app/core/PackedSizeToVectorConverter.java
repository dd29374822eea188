/*
 * Unpacks a PackedPoint into a Vector2D of its x and y parts. A packed value that
 * PackedPoints.isSpecified rejects maps to SizeDefaults.unspecifiedOffset, whose components are
 * both NaN.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackedSizeToVectorConverter extends Lambda implements Function1<PackedPoint, Vector2D> {
    public static final PackedSizeToVectorConverter INSTANCE = new PackedSizeToVectorConverter(1);

    @Override
    public final Vector2D invoke(PackedPoint packedPoint) {
        long packed = packedPoint.packedValue;
        return PackedPoints.isSpecified(packed) ? new Vector2D(PackedPoint.x(packed), PackedPoint.y(packed)) : SizeDefaults.unspecifiedOffset;
    }

    public PackedSizeToVectorConverter(int i) {
        super(i);
    }
}
