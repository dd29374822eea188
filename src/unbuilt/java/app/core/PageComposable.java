/*
 * Restart lambda that redraws a media item. The composer calls it with itself to re-run
 * GroupSizzleUiKt.drawMediaItem with the state, click handler, modifier and change flags captured
 * at the first call.
 */
package app.core;

public final class PageComposable extends Lambda implements Function2 {
    public final MediaItemState state;
    public final ResultSupplier<Unit> onClick;
    public final androidx.compose.ui.d modifier;
    public final int $changed;
    public final int $changed1;

    public PageComposable(MediaItemState state, ResultSupplier<Unit> onClick, androidx.compose.ui.d modifier, int $changed, int $changed1) {
        super(2);
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The low bit is ORed into $changed before updateChangedFlags, and the composer's own int
        // argument is not used.
        GroupSizzleUiKt.drawMediaItem(this.state, this.onClick, this.modifier, composer, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
