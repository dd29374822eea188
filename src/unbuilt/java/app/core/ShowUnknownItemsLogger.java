package app.core;

/**
 * Logs each new showUnknownItems value; a null value fails the not-null check first.
 */
public final class ShowUnknownItemsLogger extends LambdaBase implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScopedRequest logger = ConfigCatProxy.json;
        ConfigCatProxy.Companion.getLogger().log(StringUtils.concat("showUnknownItems = ", it));
        return Unit.INSTANCE;
    }

    public ShowUnknownItemsLogger(int i) {
        super(i);
    }
}
