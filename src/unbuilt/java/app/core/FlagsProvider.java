/*
 * Stateless singleton whose provide call returns the result of zzph.zzf.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzph;

import java.util.List;

public final class FlagsProvider implements ResultProvider {

    public static final FlagsProvider INSTANCE = new FlagsProvider();

    @Override
    public final Object provide() {
        List flags = FlagRegistry.flags;
        return zzph.zzf();
    }
}
