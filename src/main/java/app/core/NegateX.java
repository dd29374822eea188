/*
 * Maps a Number to its negated int, truncating first: 24 becomes -24 and 2.7 becomes -2, returned
 * boxed.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegateX extends Lambda implements Function1 {
    public static final NegateX INSTANCE = new NegateX(1);

    public NegateX(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        return -((Number) o).intValue();
    }
}
