/*
 * Shared constants: a converter pair between PackedPoint and Vector2D, the NaN vector used for
 * unspecified values, a default size packed from 0.01 by 0.01, and a spring spec holder built from
 * that default.
 */
package app.core;

public final class SizeDefaults {
    public static final Vector2D unspecifiedOffset = new Vector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverterImpl sizeSaver;
    public static final long defaultSize;
    public static final SpringSpecHolder<PackedPoint> defaultSizeSpec;

    static {
        // Read only so that VectorConverters is initialized first
        TwoWayConverterImpl twoWayConverter = VectorConverters.PRIMARY;
        // The forward direction unpacks a PackedPoint into a Vector2D, and the reverse packs a
        // Vector2D back.
        sizeSaver = new TwoWayConverterImpl(PackedSizeToVectorConverter.INSTANCE, VectorToPackedSizeConverter.INSTANCE);
        defaultSize = PackedPoints.pack(0.01f, 0.01f);
        defaultSizeSpec = new SpringSpecHolder<>(new PackedPoint(defaultSize), 3);
    }
}
