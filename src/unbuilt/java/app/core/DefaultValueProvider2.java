package app.core;

/**
 * Zero-argument function that always returns the DefaultValueTypes group holder value.
 */
public final class DefaultValueProvider2 extends LambdaBase implements Function0 {
    public static final DefaultValueProvider2 INSTANCE = new DefaultValueProvider2(0);

    @Override
    public final Object invoke() {
        return DefaultValueTypes.Group.Holder.VALUE;
    }

    public DefaultValueProvider2(int arity) {
        super(arity);
    }
}
