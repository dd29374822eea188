/*
 * Holds a point converter for offsets packed into a long, plus a small float constant.
 */
package app.core;

public final class DensityConverters {
    /**
     * Splits a packed long into x and y through PackedOffsets and packs two floats back through
     * OffsetFactory.create.
     */
    public static final PointConverter converter = new PointConverter() {
        @Override
        public final float getX(long l) {
            return PackedOffsets.getX(l);
        }

        @Override
        public final float getY(long l) {
            return PackedOffsets.getY(l);
        }

        @Override
        public final long pack(float f, float f1) {
            return OffsetFactory.create(f, f1);
        }
    };
    /**
     * The cast applies to 0.125 before the division, so this is float division: 0.125 / 18 ≈
     * 0.006944.
     */
    public static final float defaultFactor = (float) 0.125 / 18;
}
