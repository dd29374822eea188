/*
 * Maps an IntSize by passing its width through the given function while keeping the height
 * unchanged.
 */
package app.core;

public final class IntOffsetTransform extends LambdaBase implements Function1 {
    public final Function1<Integer, Integer> transform;

    public IntOffsetTransform(Function1<? super Integer, Integer> transform) {
        super(1);
        this.transform = (Function1<Integer, Integer>)transform;
    }

    @Override
    public final Object invoke(Object size) {
        long layoutSize = ((IntSize)size).packedValue;
        // The width sits in the high 32 bits and the height in the low 32 bits of the packed
        // value, and both are repacked after the transform.
        return new IntSize(IntSizes.packIntSize(((Number)this.transform.invoke(((int)(layoutSize >> 32)))).intValue(), ((int)(layoutSize & 0xFFFFFFFFL))));
    }
}
