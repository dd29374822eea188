/*
 * Compose content lambda that emits a clickable column aligned to the start. The column holds the
 * icon, a spacer, the text at 14 sp, another spacer and a box that gets the selection color with
 * the ShapeKind shape only while enabled. Clicks come from ClickableModifiers.clickable, given the
 * stored modifier, the enabled flag, SemanticRole(4) and onClick. The column node is emitted
 * directly through the composer: its measure policy, composition locals and key hash are set
 * before its children are composed inside it.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class ErrorMessageBlock extends LambdaBase implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final boolean enabled;
    public final ResultSupplier<Unit> onClick;
    public final ImageVector icon;
    public final String text;

    public ErrorMessageBlock(androidx.compose.ui.d modifier, boolean enabled, ResultSupplier<Unit> onClick, ImageVector icon, String text) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second argument is the integer of changed flags. When its bits under mask 11 equal 2
        // and composer.t() is true, only composer.w() runs and nothing is emitted.
        int i = ((Number) p1).intValue();
        if ((i & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.h.s(this.modifier, 96, 0.0F, 2);
            final boolean isEnabled = this.enabled;
            // isEnabled decides both whether the block reacts to clicks and, further down, whether
            // the trailing box is painted, so the two always agree.
            final androidx.compose.ui.d clickableModifier = ClickableModifiers.clickable(modifier, isEnabled, false, new SemanticRole(4), this.onClick, 2);
            androidx.compose.ui.d modifier2 = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.g.j(clickableModifier, 0, 16, 0, 0, 13), 16, 0, 2);
            BiasAlignment.Horizontal start = ((AlignmentDefaults.Values) null).start;
            ImageVector imageVector = this.icon;
            String str = this.text;
            composer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer);
            composer.e(-1323940314);
            int keyHash = composer.D();
            LocalValueMap localMap = composer.z();
            e$a nodeFactory = ComposeNodes.Setters.create;
            ComposableLambda2 materializer = LayoutMaterializer.materializerOf(modifier2);
            // The column is a layout node, so the composer's applier must be a NodeApplier; any
            // other applier leads to ComposeErrors.invalidApplier followed by a throw.
            if (!(composer.u() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.s();
            // When composer.m() is true the node is built from nodeFactory; otherwise composer.A()
            // runs instead.
            if (composer.m()) {
                composer.y(nodeFactory);
            } else {
                composer.A();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodes.Setters.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, ComposeNodes.Setters.setLocals);
            KeyHashSetter keyHashSetter = ComposeNodes.Setters.setKeyHash;
            // The measure policy and locals are set on every pass. The key hash is written only
            // when composer.m() is true or composer.g() differs from keyHash.
            if (composer.m() || !Intrinsics.a(composer.g(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
            }
            // Children are composed only after the node is configured, in the order icon, spacer,
            // text, spacer, box.
            StringFormat2.invokeContent(0, materializer, new UpdaterScope<>(composer), composer, 2058660585);
            IconComposable.icon(imageVector, null, null, 0L, composer, 56, 12);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 4), composer);
            TextComposable.text(str, null, 0L, TextUnits.sp(14), null, FontWeight.F, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer, 199680, 0, 64982);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 8), composer);
            androidx.compose.ui.d modifier3 = androidx.compose.foundation.layout.h.o(androidx.compose.ui.d.a.b, 24, 2);
            // While disabled the box keeps modifier3 as built above and is not painted.
            if (isEnabled) {
                modifier3 = androidx.compose.foundation.c.b(modifier3, ThemeColors.selection, ShapeTokens.ShapeKind);
            }
            BoxComposable.box(modifier3, composer, 0);
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return Unit.a;
    }
}
