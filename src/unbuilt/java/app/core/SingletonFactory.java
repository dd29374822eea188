/*
 * Shared supplier whose compute builds a new InitialState(0) on every call, so no two results are
 * the same object.
 */
package app.core;

public final class SingletonFactory extends LambdaBase implements ResultSupplier {
    public static final SingletonFactory INSTANCE = new SingletonFactory(0);

    public SingletonFactory(int i2) {
        super(i2);
    }

    @Override
    public final Object compute() {
        return new InitialState(0);
    }
}
