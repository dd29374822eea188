/*
 * Captures every argument of ScreenContent so that the composition runtime can run that call again
 * later with a fresh Composer, as a two-argument lambda taking the composer and a changed value.
 */
package app.core;

public final class ScreenContentComposable extends Lambda implements Function2 {
    public final ContentTheme theme;
    public final boolean enabled;
    public final boolean checked;
    public final boolean visible;
    public final ResultSupplier<Unit> onClick;
    public final ResultSupplier<Unit> onLongClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int changedFlags;

    public ScreenContentComposable(
            ContentTheme theme,
            boolean enabled,
            boolean checked,
            boolean visible,
            ResultSupplier<Unit> onClick,
            ResultSupplier<Unit> onLongClick,
            androidx.compose.ui.Modifier modifier,
            int flags,
            int changedFlags) {
        // The arity of 2 matches the two parameters of invoke.
        super(2);
        this.theme = theme;
        this.enabled = enabled;
        this.checked = checked;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
	public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Number)changed).intValue();
        // The changed argument read above is discarded; instead the stored flags, ORed with 1 and
        // passed through updateChangedFlags, go to ScreenContent, while changedFlags is forwarded
        // as stored.
        ScreenContentKt.ScreenContent(
                this.theme,
                this.enabled,
                this.checked,
                this.visible,
                this.onClick,
                this.onLongClick,
                this.modifier,
                composer,
                ComposeUtils.updateChangedFlags(this.flags | 1),
                this.changedFlags);
        return Unit.INSTANCE;
	}
}
