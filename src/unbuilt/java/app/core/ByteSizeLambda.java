package app.core;

/**
 * Computes a horizontal offset for a given layout size. The width is read from the high 32 bits of
 * the packed IntSize and passed as the space for zero-width content.
 */
public final class ByteSizeLambda extends LambdaBase implements Function2 {
    public final Alignment.Horizontal source;

    public ByteSizeLambda(Alignment.Horizontal alignment) {
        super(2);
        this.source = alignment;
    }

    @Override
    public final Object invoke(Object sizeArg, Object directionArg) {
        long size = ((IntSize) sizeArg).packedValue;
        LayoutDirection layoutDirection = (LayoutDirection) directionArg;
        // Only the x offset depends on the alignment and direction. For example, center alignment
        // in width 200 gives 100, and it is paired with a y of 0.
        return new SizeUnits(JvmClassMapping.pack(this.source.align(0, (int) (size >> 32), layoutDirection), 0));
    }
}
