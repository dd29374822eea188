package app.core;

public final class ValueProvider extends LambdaBase implements ResultSupplier {
    public final ProvidedValue value;
    public ValueProvider(ProvidedValue value) {
        this.value = value;
        super(0);
    }
    @Override
    public final Object compute() {
        // Returns the same instance on every call.
        return value;
    }
}
