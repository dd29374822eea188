/*
 * Packs a Vector2D's v1 and v2 into one PackedPoint through PackedPoints.pack;
 * SizeDefaults.sizeSaver uses it as the reverse direction of its converter pair.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VectorToPackedSizeConverter extends Lambda implements Function1<Vector2D, PackedPoint> {
    public static final VectorToPackedSizeConverter INSTANCE = new VectorToPackedSizeConverter(1);

    @Override
    public final PackedPoint invoke(Vector2D vector2D) {
        return new PackedPoint(PackedPoints.pack(vector2D.v1, vector2D.v2));
    }

    public VectorToPackedSizeConverter(int i) {
        super(i);
    }
}
