/*
 * Shared singleton implementing Readable whose zza() returns whatever zzov.zzb() produces, after
 * reading MeasurementConfig.defaults.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzov;

import java.util.List;

public final class EmptyOptionsProvider implements Readable {
    public static final EmptyOptionsProvider INSTANCE = new EmptyOptionsProvider();

    @Override
    public final Object zza() {
        List defaults = MeasurementConfig.defaults;
        return zzov.zzb();
    }
}
