/*
 * Compose content lambda that lays out a clickable, surface-styled box and places the caller's
 * content inside it. It builds one modifier chain, then creates or reuses a layout node with a box
 * measure policy. It sets the node's measure policy, composition locals and key hash, applies the
 * modifier and invokes the content. The replaceable groups and the node it opens are closed in
 * reverse order at the end, so the start and end calls must stay paired.
 */
package app.core;

import androidx.compose.ui.node.e$a;

import fm.here.design.util.MinimumInteractiveModifier;

public final class MinimumTouchTargetContent extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> $content;
    public final SurfaceShape $colors;
    public final TouchInteractions $interactionSource;
    public final androidx.compose.ui.Modifier $modifier;
    public final Color3 $shape;
    public final float $elevation;
    public final long $durationMillis;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;

    public MinimumTouchTargetContent(androidx.compose.ui.Modifier modifier, SurfaceShape colors, long durationMillis, Color3 shape, float elevation, TouchInteractions interactionSource, boolean enabled, Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.$modifier = modifier;
        this.$colors = colors;
        this.$durationMillis = durationMillis;
        this.$shape = shape;
        this.$elevation = elevation;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$content = (Function2<Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose's change flags masked with 11 equal 2 when no input changed. If the composer
        // also allows skipping, the whole body is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = this.$modifier;
            int i = SurfaceDefaults.flags;
            SurfaceShape colors = this.$colors;
            long durationMillis = this.$durationMillis;
            Color3 shape = this.$shape;
            float elevation = this.$elevation;
            Intrinsics.checkNotNullParameter(modifier, "<this>");
            // The minimum-interactive modifier is applied first. The surface with colors,
            // duration, shape and elevation comes next, then click handling with a ripple, the
            // interaction source, the enabled flag and onClick.
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.h.a(IconComposable.surface(modifier.then(MinimumInteractiveModifier.INSTANCE), colors, durationMillis, shape, elevation), this.$interactionSource, RippleIndication.rememberRipple(false, 0.0f, 0L, composer, 0, 7), this.$enabled, null, this.$onClick, 24);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(((Alignments.Companion) null).defaultAlignment, true, composer);
            composer.startReplaceableGroup(-1323940314);
            int hash = composer.getCompoundKeyHash();
            LocalValueMap locals = composer.getCurrentCompositionLocalMap();
            ComposeNode.instance.getClass();
            e$a constructor = ComposeNode.Companion.Constructor;
            ComposableBlock materialized = LayoutMaterializer.materializerOf(clickableModifier);
            // Content can only be emitted through a NodeApplier; any other applier fails here.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first insertion; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNode.Companion.SetMeasurePolicy);
            NodeUpdater.set(composer, locals, ComposeNode.Companion.SetResolvedCompositionLocals);
            ComposeNode$Companion$KeyHashSetter setCompositeKeyHash = ComposeNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                KeyHashUpdates.apply(hash, composer, hash, setCompositeKeyHash);
            }
            MaterializedContent.invokeWithUpdater(0, materialized, new NodeUpdateScope<>(composer), composer, 2058660585);
            // Caller content runs inside the box node, after its modifier has been applied.
            this.$content.invoke(composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
