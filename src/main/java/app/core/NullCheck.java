/*
 * Single-argument predicate that returns Boolean true exactly when its argument is null, shared
 * through one static instance.
 */
package app.core;

public final class NullCheck extends LambdaBase implements j45 {
    public static final NullCheck instance = new NullCheck(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }

    public NullCheck(int arity) {
        super(arity);
    }
}
