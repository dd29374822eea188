package app.core;

public final class ValueFactory2 extends LambdaBase implements Fn0 {
    public static final ValueFactory2 Instance = new ValueFactory2(0);

    @Override
    public final Object invoke() {
        // Returns the same DefaultValue.INSTANCE field on every call.
        return DefaultValue.INSTANCE;
    }

    public ValueFactory2(int arity) {
        super(arity);
    }
}
