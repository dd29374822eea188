/*
 * A shared one-argument function that casts its argument to FloatArrayBox, reads its values array,
 * and returns Unit.
 */
package app.core;

public final class FloatArrayReader extends LambdaBase implements Function1 {
    public static final FloatArrayReader INSTANCE = new FloatArrayReader(1);

    @Override
    public final Object invoke(Object p1) {
        float[] values = ((FloatArrayBox) p1).values;
        return Unit.INSTANCE;
    }

    public FloatArrayReader(int arity) {
        super(arity);
    }
}
