/*
 * Shared no-argument function whose invoke returns ValueTypes.Group.Holder.VALUE; INSTANCE is a
 * ready-built copy with arity 0.
 */
package app.core;

public final class ConstantProvider extends LambdaBase implements Function0 {
    public static final ConstantProvider INSTANCE = new ConstantProvider(0);

    @Override
    public final Object invoke() {
        return ValueTypes.Group.Holder.VALUE;
    }

    public ConstantProvider(int arity) {
        super(arity);
    }
}
