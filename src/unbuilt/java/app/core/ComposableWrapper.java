/*
 * Stores the arguments of a ContentScreen.render call so it can be run again later. invoke passes
 * the stored content and modifier, the Composer it receives, the changed flags with the lowest bit
 * set, run through updateChangedFlags, and the default flags.
 */
package app.core;

public final class ComposableWrapper extends LambdaBase implements Function2 {
    public final ContentModel content;
    public final androidx.compose.ui.d modifier;
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ContentScreen.render(this.content, this.modifier, (Composer) p1, StateFlowFactory.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ComposableWrapper(ContentModel content, androidx.compose.ui.d modifier, int i, int i2) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }
}
