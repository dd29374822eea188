package app.core;

/**
 * No-argument function that always returns null, shared as one instance.
 */
public final class NullSupplier2 extends Lambda implements Function0 {
    public static final NullSupplier2 INSTANCE = new NullSupplier2(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullSupplier2(int arity) {
        super(arity);
    }
}
