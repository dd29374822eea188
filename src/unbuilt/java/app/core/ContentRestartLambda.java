/*
 * Two-argument function that calls the stored composable content again with the given Composer and
 * flags derived from the recorded changed value.
 */
package app.core;

public final class ContentRestartLambda extends LambdaBase implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;

    public ContentRestartLambda(int changed, Function2 content) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before the update, so a recorded value of 6 is passed in as 7.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ComposableInvoker.invokeContent(this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
