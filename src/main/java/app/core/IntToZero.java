/*
 * A one-argument function that always returns 0; casting the argument to Number makes a non-Number
 * input throw ClassCastException.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToZero extends Lambda implements Function1 {
    public static final IntToZero INSTANCE = new IntToZero(1);

    public IntToZero(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1) {
        ((Number) p1).intValue();
        return 0;
    }
}
