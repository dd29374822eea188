/*
 * A one-argument function, shared through INSTANCE, that ignores its argument and always returns
 * null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullLambda2 extends LambdaBase implements Function1 {

    public static final NullLambda2 INSTANCE = new NullLambda2(1);

    public NullLambda2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p) {
        return null;
    }
}
