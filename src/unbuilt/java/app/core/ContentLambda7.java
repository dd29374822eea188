/*
 * Compose content lambda that emits a Row, which centres the caller's content horizontally and
 * vertically. The Row's modifier is built from the ButtonMetrics minimum width and height and the
 * captured padding values. It then calls the content with the Row scope. The group and node calls
 * follow the composer's start and end pairing, so their order cannot change.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class ContentLambda7 extends Lambda implements Function2 {
    public final PaddingValues owner;
    public final ComposableTriple<RowScope, Composer, Integer, Unit> content;

    public ContentLambda7(PaddingValues pad, ComposableTriple<? super RowScope, ? super Composer, ? super Integer, Unit> content) {
        super(2);
        owner = pad;
        this.content = (ComposableTriple<RowScope, Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the masked change bits equal 2 and the composer allows skipping, nothing is
        // recomposed and the whole group is skipped.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.e(
                    androidx.compose.foundation.layout.h.a(androidx.compose.ui.d.a.b, ButtonMetrics.minWidth, ButtonMetrics.minHeight),
                    owner);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.Center;
            BiasAlignment.Vertical alignment = Alignment.Companion.CenterVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            e$a factory = ComposeUiNode.Companion.Constructor;
            ModifierMaterializer materializer = LayoutHelpers.modifierMaterializerOf(modifier);
            // A composer whose applier is not an Applier cannot build layout nodes, so this path
            // fails instead of going on.
            if (!(composer.getApplier() instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            StringFormat2.invokeMaterializer(0, materializer, new SkippableUpdater<>(composer), composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Integer integer = 6;
            // The content runs inside the Row node, so anything it emits becomes the Row's
            // children.
            content.invoke(rowScope, composer, integer);
            // The ends must stay in this order: this group end, then endNode for the node started
            // at 453, then the ends for the groups opened at 444 and 442.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
