/*
 * A shared two-argument function that returns Boolean.TRUE for any pair of arguments, exposed
 * through INSTANCE and built with arity 2.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public final class EntryEqualitySecond extends LambdaBase implements Function2 {
    public static final EntryEqualitySecond INSTANCE = new EntryEqualitySecond(2);

    // Entries with equal keys always count as equal.
    @Override
    public final Object invoke(Object first, Object second) {
        return Boolean.TRUE;
    }

    public EntryEqualitySecond(int arity) {
        super(arity);
    }
}
