// Stands for androidx.compose.runtime.ComposablesKt.invalidApplier under R8's merged name (UI members only; the
// play-services SafeParcelWriter members are used by library copies that stay out).
package app.core;

import androidx.compose.runtime.ComposablesKt;

public final class SafeParcelWriter {
    private SafeParcelWriter() {}

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwApplierError() {
        ComposablesKt.invalidApplier();
    }
}
