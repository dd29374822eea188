package app.core;

/**
 * Zero-argument supplier whose compute always returns null. Use the shared instance.
 */
public final class NullSupplier3 extends LambdaBase implements ResultSupplier {

    public static final NullSupplier3 instance = new NullSupplier3(0);

    @Override
    public final Object compute() {
        return null;
    }

    public NullSupplier3(int arity) {
        super(arity);
    }
}
