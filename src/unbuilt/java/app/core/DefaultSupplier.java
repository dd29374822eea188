package app.core;

import com.google.android.gms.internal.measurement.zzok;

import java.util.List;

public final class DefaultSupplier implements v8f {
    /**
     * Shared stateless instance; every zza call returns zzok.zzb().
     */
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object zza() {
        // reading the field makes sure its class is initialised first
        List list = g4f.a;
        return zzok.zzb();
    }
}
