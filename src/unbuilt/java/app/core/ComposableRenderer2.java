/*
 * Restart lambda for the screenshare composable. It captures the scope, the screenshare board
 * item, the modifier and both flag words, and when re-invoked passes them with the new Composer to
 * ScreenshareComposables.render.
 */
package app.core;

public final class ComposableRenderer2 extends LambdaBase implements Function2 {
    public final ScreenshareElementScope owner;
    public final BoardItem.ScreenShareBoardItem content;

    public final androidx.compose.ui.d modifier;

    public final int flags;
    public final int extraFlags;

    public ComposableRenderer2(
            ScreenshareElementScope owner,
            BoardItem.ScreenShareBoardItem content,
            androidx.compose.ui.d modifier,
            int flags,
            int extraFlags
    ) {
        super(2);
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(
            Object o,
            Object o1
    ) {
        final Composer composer = (Composer) o;
        ((Number) o1).intValue();

        // Bit 1 is set in the captured flags before ComposeUtils.changedFlags, so the changed int
        // handed to invoke does not feed into the flags.
        final int changedFlags = ComposeUtils.changedFlags(
                this.flags | 1
        );
        ScreenshareComposables.render(
                this.owner,
                this.content,
                this.modifier,
                composer,
                changedFlags,
                this.extraFlags
        );

        return Unit.INSTANCE;
    }
}
