/*
 * Composable body that, given content padding, emits a Box whose modifier chain is built from the
 * padding values, with paddingValues.bottom() passed as a separate bottom argument. The Box's
 * content group is empty, so the Box has no children. The body is skipped when the padding is
 * unchanged and the composer is skipping.
 */
package app.core;

import androidx.compose.ui.node.e$a;

public final class PaddedContentLambda extends Lambda implements ComposableTriple {
    public static final PaddedContentLambda INSTANCE = new PaddedContentLambda(3);

    public PaddedContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        Checks.checkNotNullParameter(paddingValues, "it");
        // Unset padding flag bits are resolved by asking the composer, 4 when changed and 2 when
        // the same, before the skip test.
        if ((((flags & 0xe) == 0 ? flags | (composer.changed(paddingValues) ? 4 : 2) : flags) & 91) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b,
                    1.0f), paddingValues), 0.0f, 0.0f, 0.0f, paddingValues.bottom(), 7);
            composer.startGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(((Alignment.Companion) null).topStart, false, composer);
            composer.startGroup(-1323940314);
            int keyHash = composer.compositeKeyHash();
            LocalMap locals = composer.localMap();
            UiNode.COMPANION.getClass();
            e$a nodeFactory = UiNode.Companion.CONSTRUCTOR;
            ComposableLambda content = Layouts.materializerOf(modifier);
            if (!(composer.applier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused.
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, UiNode.Companion.SET_MEASURE_POLICY);
            Updater.set(composer, locals, UiNode.Companion.SET_LOCAL_MAP);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs.
            if (composer.inserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdates.update(keyHash, composer, keyHash, setKeyHash);
            }
            content.apply(new SkippableUpdater<>(composer), composer, 0);
            // An empty group stands where children would be composed.
            composer.startGroup(2058660585);
            composer.endGroup();
            // The node and groups close in the reverse of their opening order.
            composer.endNode();
            composer.endGroup();
            composer.endGroup();
        }
        return Unit.INSTANCE;
    }
}
