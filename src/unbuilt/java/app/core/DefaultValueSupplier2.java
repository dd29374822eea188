/*
 * Supplier that returns the source's values.value, read again on each call so later changes are
 * seen.
 */
package app.core;

public final class DefaultValueSupplier2 extends Lambda implements Function0 {
    public final SettingsSource source;

    public DefaultValueSupplier2(SettingsSource source) {
        super(0);
        this.source = source;
    }

    public final Object invoke() {
        return this.source.values.value;
    }
}
