/*
 * Zero-argument function that returns Boolean.TRUE on every call, with one shared instance kept in
 * instance.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements Function0 {
    public static final TrueSupplier instance = new TrueSupplier(0);

    public TrueSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
