/*
 * Stateless supplier whose compute always returns Boolean.FALSE, shared through INSTANCE.
 */
package app.core;

public final class FalseLambda extends LambdaBase implements ResultSupplier {
    public static final FalseLambda INSTANCE = new FalseLambda(0);

    @Override
    public final Object compute() {
        return Boolean.FALSE;
    }

    public FalseLambda(int arity) {
        super(arity);
    }
}
