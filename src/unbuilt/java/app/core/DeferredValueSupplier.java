/*
 * Reads the wrapped ValueSource afresh each time compute is called, instead of capturing a value
 * when it is built.
 */
package app.core;

public final class DeferredValueSupplier extends LambdaBase implements ResultSupplier {
    public final ValueSource source;

    public DeferredValueSupplier(ValueSource source) {
        super(0);
        this.source = source;
    }

    @Override // app.core.ResultSupplier
    public final Object compute() {
        return this.source.getValue();
    }
}
