/*
 * Composable content lambda, run inside a Box, that places the focused artboard's renderer so it
 * fills the whole box with the default element placement. It only does work when the change flags
 * show a possible change or the composer cannot skip; otherwise it skips to the end of its group.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RoomFocusedArtboardContent extends LambdaBase implements Function3 {
    public final FocusedArtboardState artboardContext;

    public RoomFocusedArtboardContent(FocusedArtboardState contentState) {
        super(3);
        this.artboardContext = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope modifierScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifierScope, "$this$RoomFocusedArtboardElement");
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // The renderer comes from the shared artboard state, so each recomposition draws
            // whatever that state holds at that moment.
            StateMachine renderer = this.artboardContext.renderer;
            // fillMaxSize with fraction 1.0 makes the artboard take the full width and height of
            // the box.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            renderer.place(new ElementPlacement.Default(), fillModifier, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
