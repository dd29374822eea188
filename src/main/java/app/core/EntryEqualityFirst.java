/*
 * A two-argument function object that ignores both arguments and returns Boolean.TRUE; callers
 * share the single INSTANCE, built with arity 2.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class EntryEqualityFirst extends LambdaBase implements Function2 {
    public static final EntryEqualityFirst INSTANCE = new EntryEqualityFirst(2);

    // Entries with equal keys always count as equal.
    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.TRUE;
    }

    public EntryEqualityFirst(int arity) {
        super(arity);
    }
}
