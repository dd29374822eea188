/*
 * Restart lambda that reruns ScreenContent with the state, modifier and flags captured at the
 * original call.
 */
package app.core;

public final class ScreenContentLambda extends LambdaBase implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final androidx.compose.ui.d $modifier;
    public final BoardItem $state;

    public ScreenContentLambda(BoardItem state, androidx.compose.ui.d modifier, int changed, int changed1) {
        super(2);
        this.$state = state;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.$changed | 1;
        ScreenContentKt.ScreenContent(this.$state, this.$modifier, composer, ComposeUtils.updateChangedFlags(i), this.$changed1);
        return Unit.INSTANCE;
    }
}
