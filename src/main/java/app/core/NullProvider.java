/*
 * Zero-argument ResultSupplier whose compute always yields null. It holds no state, so the single
 * INSTANCE can be shared.
 */
package app.core;
import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements ResultSupplier {
    public static final NullProvider INSTANCE = new NullProvider(0);

    public NullProvider(int i) {
        super(i);
    }

    @Override
    public final Object compute() {
        return null;
    }
}
