/*
 * A shared zero-argument supplier that reads DefaultValues.current.value on every call, so each
 * call returns whatever value is current at that moment.
 */
package app.core;

public final class DefaultValueSupplier extends LambdaBase implements ResultSupplier {
    public final static DefaultValueSupplier instance;

    static {
        instance = new DefaultValueSupplier(0);
    }

    public DefaultValueSupplier(int arity) {
        super(arity);
    }

    @Override
    public Object compute() {
        return DefaultValues.current.value;
    }
}
