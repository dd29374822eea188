package app.core;

public final class CurrentDefaultValueSupplier extends LambdaBase implements ResultSupplier {
    public final static CurrentDefaultValueSupplier instance;

    static {
        instance = new CurrentDefaultValueSupplier(0);
    }

    public CurrentDefaultValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public Object compute() {
        // Reads DefaultValues.current on every call instead of capturing it once.
        return DefaultValues.current.value;
    }
}
