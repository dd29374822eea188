/*
 * Singleton ValueSupplier whose zza reads FlagList.values and then returns the result of
 * zzph.zzc() as its supplied value.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzph;

import java.util.List;

public final class DefaultProvider implements ValueSupplier {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object zza() {
        // Reading this static field makes sure FlagList is initialised before the supplier value
        // is fetched.
        List flags = FlagList.values;
        return zzph.zzc();
    }
}
