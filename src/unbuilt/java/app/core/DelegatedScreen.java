/*
 * Restart lambda that re-invokes se8.c with the stored state, modifier and changedFlags. The
 * stored changed value is passed through ComposeUtils.L with bit 0 set. The incoming Int flags are
 * read but unused, and the result is Unit.
 */
package app.core;

public final class DelegatedScreen extends Lambda implements Function2 {
    public final ChatElementState state;
    public final androidx.compose.ui.d modifier;
    public final int changed;
    public final int changedFlags;

    public DelegatedScreen(ChatElementState state, androidx.compose.ui.d modifier, int changed, int changedFlags) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        int updatedChanged = ComposeUtils.L(this.changed | 1);
        se8.c(this.state, this.modifier, composer, updatedChanged, this.changedFlags);
        return Unit.a;
    }
}
