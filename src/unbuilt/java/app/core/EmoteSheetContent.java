/*
 * Composable content lambda that shows an emote board item's sheet inside a transition scope. It
 * rotates the base modifier by the item's rotation and pairs fadeIn with fadeOut. It then hands
 * these, the transition, EmoteSheetTransitions.DEFAULT and a composable lambda wrapping
 * EmoteSheetBody on to the next composable.
 */
package app.core;

public final class EmoteSheetContent extends Lambda implements TripleFunction {
    public final BoardItem.VideoBoardItem emotes;
    public final EmoteCallbacks callbacks;

    public EmoteSheetContent(BoardItem.VideoBoardItem emotes, EmoteCallbacks callbacks) {
        super(3);
        this.emotes = emotes;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply(Object $this$AnimatedVisibility, Object composer, Object $changed) {
        SheetTransition transition = (SheetTransition) $this$AnimatedVisibility;
        Composer $composer = (Composer) composer;
        int $dirty2 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter(transition, "it");
        // Records whether the transition argument changed, using the three-bit slot scheme Compose
        // uses.
        if (($dirty2 & 0xe) == 0) {
            $dirty2 |= $composer.changed(transition) ? 4 : 2;
        }
        // Skips when the transition is reported unchanged and the composer is skipping.
        if (($dirty2 & 0x5b) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.Companion.b;
            BoardItem.VideoBoardItem emotes2 = this.emotes;
            // The rotation stored on the item is converted by Angle.toDegrees before it reaches
            // rotate.
            androidx.compose.ui.Modifier dVar = ComposeUtils.rotate(modifier3, Angle.toDegrees(emotes2.rotation));
            EnterAnimation enter = VisibilityAnimations.fadeIn(null, 3);
            ExitAnimation exit = VisibilityAnimations.fadeOut(null, 3);
            androidx.compose.animation.a.e(transition, EmoteSheetTransitions.DEFAULT, dVar, enter, exit, ComposableLambdas.composableLambda(1612123245, $composer, new EmoteSheetBody(emotes2, this.callbacks)), $composer,
                    $dirty2 & 0xe | 0x36c30, 0);
        }
        return Unit.INSTANCE;
    }
}
