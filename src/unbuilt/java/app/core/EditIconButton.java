/*
 * Composable content lambda that draws an edit button by emitting a box node by hand and placing
 * an icon of size 24 inside it. The box modifier is built from the caller's modifier: a shadow of
 * 2 with the circle shape, the button background color with that shape and a clip to the same
 * shape. A further call then takes enabled, a new ClickInteractionSource and onClick, and a final
 * one takes 16 and 8. The icon is tinted with the local content color, at 38 percent alpha when
 * the button is disabled.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class EditIconButton extends LambdaBase implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final boolean enabled;
    public final ResultSupplier<Unit> onClick;

    public EditIconButton(androidx.compose.ui.d modifier, ResultSupplier onClick, boolean enabled) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        // Bits 0xb equal to 2 mark the inputs as unchanged; then, with t() true, w() runs instead
        // of any drawing.
        if ((((Number) value2).intValue() & 0xb) == 2 && composer.t()) {
            composer.w();
        } else {
            float radius = 2;
            ChatPickerPadding chatPickerPadding = ShapeConstants.circle;
            // The circle shape goes to all three nested calls so their outlines agree; the shadow
            // call is innermost, applied straight to the caller's modifier.
            androidx.compose.ui.d base = ClipModifiers.clip(
                androidx.compose.foundation.c.b(
                    ShadowModifiers.shadow(modifier, radius, chatPickerPadding, 28),
                    ColorPalette.buttonBackground, chatPickerPadding),
                chatPickerPadding);
            ClickInteractionSource interactionSource = new ClickInteractionSource(0);
            androidx.compose.ui.d clickable = androidx.compose.foundation.h.b(
                base, enabled, interactionSource, onClick, 2);
            androidx.compose.ui.d padded = androidx.compose.foundation.layout.g.g(
                clickable, 16, 8);
            composer.e(733328855);
            // The box's measure policy aligns content to the top start, with false as its second
            // argument.
            LayoutMeasurePolicy boxLayout = BoxLayouts.rememberMeasurePolicy(Alignments.Defaults.topStart, false, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.D();
            CompositionLocalValues compositionLocals = composer.z();
            e$a constructor = UiNode.Callbacks.constructor;
            MaterializedContent applier = LayoutMaterializer.materializerOf(padded);
            // Node emission needs a NodeApplier; otherwise invalidApplier is called, and throw
            // null ends the method with a NullPointerException if that call returns.
            if (!(composer.u() instanceof NodeApplier)) {
                ParcelWriter.invalidApplier();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.A();
            }
            // The measure policy and composition locals are pushed into the node through
            // NodeUpdater.set on every pass.
            NodeUpdater.set(composer, boxLayout, UiNode.Callbacks.setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals, UiNode.Callbacks.setCompositionLocals);
            CompositeKeyHashSetter setValueBlock = UiNode.Callbacks.setCompositeKeyHash;
            // The composite key hash is rewritten only when m() is true or the value from g()
            // differs from it, which avoids redundant updates.
            if (composer.m() || !Intrinsics.a(composer.g(), compositeKeyHash)) {
                CompositeKeyHashHelper.update(compositeKeyHash, composer, compositeKeyHash, setValueBlock);
            }
            MaterializerHelper.invokeAndStartGroup(0, applier, new NodeUpdateScope<>(composer), composer, 2058660585);
            androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h
                .n(androidx.compose.ui.d.a.b, 24);
            composer.e(-419230008);
            int iconRes = fm.here.android.R.drawable.ic_edit;
            IconPainter drawable = SharedUtils.rememberDrawablePainter(iconRes, composer);
            composer.G();
            composer.e(-916313107);
            long tint;
            // Enabled uses the content color as is; disabled copies it with alpha 38 / 100 = 0.38.
            if (enabled) {
                tint = ((Color2) composer.f(ContentColors.localContentColor)).value;
            } else {
                Color2 c = (Color2) composer.f(ContentColors.localContentColor);
                composer.e(1772483679);
                long colorValue = c.value;
                int alphaPct = 38;
                composer.G();
                tint = Color2.copyWithAlpha(colorValue, (float)alphaPct / 100.0f);
            }
            composer.G();
            // The icon gets no content description and a changed value of 440.
            IconComposables.icon(drawable, null, iconModifier, tint, composer, 440, 0);
            ComposerUtil.endNodeGroups(composer);
        }
        return Unit.a;
    }
}
