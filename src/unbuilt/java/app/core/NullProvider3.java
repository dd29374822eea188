package app.core;

/**
 * Ignores its argument and always returns null; index is always 0.
 */
public final class NullProvider3 extends LambdaBase implements Function1 {
    public static final int index;

    static {
        index = 0;
        // The instance is created during class initialisation but not kept.
        new NullProvider3(1);
    }

    public NullProvider3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
