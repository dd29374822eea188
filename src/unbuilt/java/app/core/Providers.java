package app.core;

public final class Providers {
    /**
     * Defaults come from the shared singleton lambdas ValueFactory2 and EmptyValueProvider.
     */
    public static final StaticLocal defaultFactory = new StaticLocal<>(ValueFactory2.Instance);
    public static final DynamicLocal emptyProvider = LocalFactory.dynamicOf(EmptyValueProvider.Instance);
}
