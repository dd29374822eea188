/*
 * Button content that shows the localized send label as text. The singleton INSTANCE is wrapped by
 * SendButtonHolder for reuse.
 */
package app.core;

public final class SendButtonContent extends LambdaBase implements TripleFunction {
    public static final SendButtonContent INSTANCE = new SendButtonContent(3);

    @Override
    public final Object apply(Object buttonScopeValue, Object composerValue, Object changedValue) {
        ButtonRowScope buttonScope = (ButtonRowScope) buttonScopeValue;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skips redrawing when the change flags report nothing new and the composer is skipping.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string is supplied; the last integer is a defaults mask telling Text which
            // of the remaining placeholder arguments to ignore.
            TextComposable.Text(StringResources.stringResource(fm.here.android.R.string.group_feedback_send, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public SendButtonContent(int arity) {
        super(arity);
    }
}
