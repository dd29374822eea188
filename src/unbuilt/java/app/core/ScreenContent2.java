package app.core;

public final class ScreenContent2 extends LambdaBase implements TriFunction {
    public static final ScreenContent2 instance = new ScreenContent2(3);

    public ScreenContent2(int $receiver) {
        super($receiver);
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        MessageData it = (MessageData) o;
        Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        // When the bits masked by 14 are 0, 4 is set if composer.J(it) is true and 2 otherwise.
        // This happens before the 91/18 check reads them.
        if ((i & 14) == 0) {
            i |= composer.J(it) ? 4 : 2;
        }
        if ((i & 91) != 18 || !composer.t()) {
            // Only the bits masked by 14 are passed on to MessageBar.show.
            MessageBar.show(it, null, false, null, 0L, 0L, 0L, 0.0f, composer, i & 14, 254);
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
