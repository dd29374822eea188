/*
 * Shared one-argument function that unboxes its argument as a Number to an int and returns null.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntToNullFunction extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 matches Function1.
     */
    public static final IntToNullFunction INSTANCE = new IntToNullFunction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }

    public IntToNullFunction(int arity) {
        super(arity);
    }
}
