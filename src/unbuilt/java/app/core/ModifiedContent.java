/*
 * Composable body that renders toggle content with its semantics. It captures a modifier, an
 * enabled flag, a shape state and a checked flag, and it builds fresh semantics and shape lambdas
 * from them on each run.
 */
package app.core;

public final class ModifiedContent extends LambdaBase implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ShapeState shape;
    public final boolean checked;

    public ModifiedContent(androidx.compose.ui.Modifier modifier, boolean enabled, ShapeState shape, boolean checked) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the change mask under bits 11 equals 2 and the composer allows skipping, nothing is
        // re-emitted and the group is jumped over.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ShapeState shape = this.shape;
            boolean checked = this.checked;
            boolean enabled = this.enabled;
            ToggleSemantics semantics = new ToggleSemantics(shape, checked, enabled);
            // The semantics are applied on top of the caller's modifier, with merging of
            // descendants turned off.
            ToggleContent.render(SemanticsModifier.semantics(modifier, false, semantics), new ShapeLambda(shape), enabled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
