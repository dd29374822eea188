/*
 * Same mapping as NegateX under its own singleton: the argument's intValue is negated, so 10
 * yields -10 and -3.9 yields 3.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegateY extends Lambda implements Function1 {
    public static final NegateY INSTANCE = new NegateY(1);

    public NegateY(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        return -((Number) o).intValue();
    }
}
