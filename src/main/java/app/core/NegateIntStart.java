/*
 * Returns the negated int of its Number argument, for the lobby enter slide; Integer.MIN_VALUE
 * negates to itself.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class NegateIntStart extends LambdaBase implements Function1 {
    public static final NegateIntStart INSTANCE = new NegateIntStart(1);

    @Override
    public final Object invoke(Object value) {
        return Integer.valueOf(-((Number) value).intValue());
    }

    public NegateIntStart(int arity) {
        super(arity);
    }
}
