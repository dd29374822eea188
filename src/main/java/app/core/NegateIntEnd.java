/*
 * Returns the negated int of its Number argument, for the lobby exit slide; Integer.MIN_VALUE
 * negates to itself.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class NegateIntEnd extends LambdaBase implements Function1 {
    public static final NegateIntEnd INSTANCE = new NegateIntEnd(1);

    @Override
    public final Object invoke(Object value) {
        return Integer.valueOf(-((Number) value).intValue());
    }

    public NegateIntEnd(int arity) {
        super(arity);
    }
}
