/*
 * Function object whose every call returns the shared DefaultValue.INSTANCE; Instance is the copy
 * that Providers uses.
 */
package app.core;

public final class ValueFactory extends LambdaBase implements Fn0 {
    public static final ValueFactory Instance = new ValueFactory(0);

    @Override
    public final Object invoke() {
        return DefaultValue.INSTANCE;
    }

    public ValueFactory(int arity) {
        super(arity);
    }
}
