package app.core;

public final class ProvidedValueSupplier extends LambdaBase implements ResultSupplier {
    public final ProvidedValue value;
    public ProvidedValueSupplier(ProvidedValue value) {
        super(0);
        this.value = value;
    }
    @Override
    public final Object compute() {
        // Returns the same instance on every call.
        return value;
    }
}
