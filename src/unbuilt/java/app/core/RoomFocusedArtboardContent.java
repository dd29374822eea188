package app.core;

public final class RoomFocusedArtboardContent extends LambdaBase implements TripleFunction {
    public final ContentState artboardContext;

    public RoomFocusedArtboardContent(ContentState contentState) {
        super(3);
        this.artboardContext = contentState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ModifierScope modifierScope = (ModifierScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(modifierScope, "$this$RoomFocusedArtboardElement");
        // Compose change flags: if the bits under mask 81 equal 16 and the composer is skipping,
        // nothing has changed and the group is skipped. Otherwise the artboard renders with a
        // fraction-1.0f modifier.
        if ((intValue & 81) != 16 || !composer.isSkipping()) {
            ArtboardRenderer renderer = this.artboardContext.renderer;
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(androidx.compose.ui.d.a.b, 1.0f);
            renderer.render(new ElementSpec.Default(), fillModifier, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
