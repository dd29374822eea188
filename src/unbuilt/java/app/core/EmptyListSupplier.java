package app.core;

import com.google.android.gms.internal.measurement.zzns;

import java.util.List;

public final class EmptyListSupplier implements ResultProvider {
    /**
     * Single shared instance, since the class holds no state of its own.
     */
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        // Touches the flag registry before reading the value.
        List flags = FlagRegistry.flags;
        return zzns.zzb();
    }
}
