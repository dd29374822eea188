/*
 * Shared no-argument supplier. Each compute call creates a new state holder that starts from an
 * empty TitleText.TextBuilder and uses StateMergePolicy.
 */
package app.core;

public final class DefaultTitleProvider extends LambdaBase implements ResultSupplier {
    public static final DefaultTitleProvider INSTANCE;

    static {
        INSTANCE = new DefaultTitleProvider(0);
    }

    public DefaultTitleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return SharedUtils.createStateHolder(new TitleText.TextBuilder(""), StateMergePolicy.INSTANCE);
    }
}
