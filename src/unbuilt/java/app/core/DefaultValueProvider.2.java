/*
 * Shaped like ConstantProvider, except that invoke returns DefaultValueTypes.Group.Holder.VALUE;
 * INSTANCE is built with arity 0.
 */
package app.core;

public final class DefaultValueProvider extends LambdaBase implements Function0 {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider(0);

    @Override
    public final Object invoke() {
        return DefaultValueTypes.Group.Holder.VALUE;
    }

    public DefaultValueProvider(int arity) {
        super(arity);
    }
}
