/*
 * Shared single-argument function that ignores its argument and always returns null.
 */
package app.core;

public final class NullFunction2 extends LambdaBase implements OneArgFunction {
    public static final NullFunction2 INSTANCE = new NullFunction2(1);

    @Override
    public final Object invoke(Object openValue) {
        return null;
    }

    public NullFunction2(int arity) { super(arity); }
}
