package app.core;

public final class SearchTextListener extends Lambda implements Function1 {
    public final ScreenState host;

    public SearchTextListener(ScreenState screenState) {
        super(1);
        this.host = screenState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting to UserId fails for any other argument type. The raw value is wrapped in an
        // OnTapAction for the host.
        String str = ((UserId) obj).value;
        Intrinsics.checkNotNullParameter(str, "it");
        this.host.callbacks.onAction.invoke(new UserAction2.OnTapAction(str));
        return Unit.INSTANCE;
    }
}
