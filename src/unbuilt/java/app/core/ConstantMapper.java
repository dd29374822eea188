/*
 * Shared one-argument function that requires an IntValueHolder argument and returns
 * ConstantResults.DEFAULT whatever the held value is.
 */
package app.core;

public final class ConstantMapper extends LambdaBase implements Function1 {
    public static final ConstantMapper INSTANCE = new ConstantMapper(1);

    @Override
    public final Object invoke(Object obj) {
        int value = ((IntValueHolder) obj).value;
        return ConstantResults.DEFAULT;
    }

    public ConstantMapper(int arity) {
        super(arity);
    }
}
