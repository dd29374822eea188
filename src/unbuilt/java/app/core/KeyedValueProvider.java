/*
 * Zero-argument supplier that builds a fresh KeyedValue from the stored key and source on each
 * call.
 */
package app.core;

public final class KeyedValueProvider extends LambdaBase implements ResultSupplier {
    public final String key;
    public final ValueSource source;

    public KeyedValueProvider(String str, ValueSource valueSource) {
        super(0);
        this.key = str;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        return new KeyedValue(this.key, this.source);
    }
}
