/*
 * Shared arity-0 supplier whose compute always returns UnitValue.INSTANCE.
 */
package app.core;

public final class UnitLambda extends ArityLambda implements ResultSupplier {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    public UnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return UnitValue.INSTANCE;
    }

}
