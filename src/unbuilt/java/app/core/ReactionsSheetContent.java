/*
 * Compose content lambda for a camera sheet. It builds an outer node with a box measure policy
 * around content, and inside it a node with a column measure policy. The column holds a weighted
 * DismissQuickRepliesClick control, a spacer and a CameraScreen. Each of the five callbacks given
 * to those children is remembered in its own replaceable group and rebuilt only when reactions
 * compares as changed. This keeps the same handler instances across recompositions. All groups and
 * nodes opened here are closed at the end in reverse order, which keeps the composer's group
 * structure balanced.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

public final class ReactionsSheetContent extends LambdaBase implements Function2 {
    public final androidx.compose.ui.d content;
    public final CameraState state;
    public final CameraSettings reactions;

    public ReactionsSheetContent(androidx.compose.ui.d content, CameraState state, CameraSettings reactions) {
        super(2);
        this.content = content;
        this.state = state;
        this.reactions = reactions;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // A masked value of 2 means nothing is forced or changed. Only then, and only while the
        // composer is skipping, is the whole body skipped; any other value composes it again.
        if ((((Number) changedValue).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ColorPalette.background;
            Shapes.Default shape = Shapes.DEFAULT;
            androidx.compose.ui.d backgroundModifier = ModifierChains.then(androidx.compose.foundation.c.b(this.content, color, shape), ModifierPresets.SHEET);

            // The value 32 is used twice: for the outer modifier here and for the spacer height
            // between the two children.
            float size = 32;
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.f(backgroundModifier, size);

            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(((Alignment.Companion) null).TopStart, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            ComposableContent materialized = LayoutMaterializer.materializerOf(paddedModifier);
            // A node can be created only under an Applier. Otherwise invalidApplier is called and
            // this branch ends by throwing.
            if (!(composer.getApplier() instanceof Applier)) {
                CommonUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on the first composition and reused on later ones.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // The measure policy and the composition locals are applied to the node on every pass.
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
            ComposeUiNode.Companion.CompositionLocalsSetter setDensity = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, localMap, setDensity);
            ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            MaterializeHelpers.invokeMaterialized(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585);

            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
            AlignmentTypes.Horizontal dimension = ((Alignment.Companion) null).Start;
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0f);

            // The inner column follows the same steps as the outer node, with its own policy,
            // locals and key hash, and reuses the same constructor and setters.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy rowPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, dimension, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableContent rowMaterialized = LayoutMaterializer.materializerOf(fillModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                CommonUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocalMap, setDensity);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompositeKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(rowCompositeKeyHash, composer, rowCompositeKeyHash, setCompositeKeyHash);
            }
            MaterializeHelpers.invokeMaterialized(0, rowMaterialized, new SkippableUpdater<>(composer), composer, 2058660585);

            // The weight must be positive. The value 1.0 passes, and coerceAtMost(Float.MAX_VALUE)
            // leaves it at 1.0.
            float weight = 1.0f;
            if (!(weight > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            androidx.compose.ui.d weightModifier = androidx.compose.foundation.layout.h.d(new LayoutWeightElement(Ranges.coerceAtMost(weight, Float.MAX_VALUE), false), 1.0f);

            // The handler is rebuilt when reactions changes or the slot is still empty. Otherwise
            // the remembered instance is kept, so the child receives the same callback on every
            // pass.
            composer.startReplaceableGroup(-910717527);
            CameraSettings reactions = this.reactions;
            boolean changed = composer.changed(reactions);
            Object dismissHandler = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (changed || dismissHandler == empty) {
                dismissHandler = new DismissClickHandler(reactions);
                composer.updateRememberedValue(dismissHandler);
            }
            Function0 dismiss = (Function0) dismissHandler;
            composer.endReplaceableGroup();

            CameraState cameraState = this.state;
            CameraPreviewKt.DismissQuickRepliesClick(cameraState, dismiss, weightModifier, composer, 0, 0);

            Spacers.Spacer(androidx.compose.foundation.layout.h.n(modifierCompanion, size), composer);

            androidx.compose.ui.d fullModifier = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0f);
            // flashMode and cameraType are read at composition time, so CameraScreen gets the
            // values current for this pass.
            FlashMode flashMode = reactions.flashMode;
            CameraType cameraType = reactions.cameraType;

            // Each handler has its own group, so each keeps its own remembered slot. Reordering
            // these blocks would mismatch remembered values between passes.
            composer.startReplaceableGroup(-910717214);
            boolean changed1 = composer.changed(reactions);
            Object switchHandler = composer.rememberedValue();
            if (changed1 || switchHandler == empty) {
                switchHandler = new SwitchCameraHandler(reactions);
                composer.updateRememberedValue(switchHandler);
            }
            Function0 onSwitchCamera = (Function0) switchHandler;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-910717150);
            boolean changed2 = composer.changed(reactions);
            Object flashHandler = composer.rememberedValue();
            if (changed2 || flashHandler == empty) {
                flashHandler = new FlashToggleHandler(reactions);
                composer.updateRememberedValue(flashHandler);
            }
            Function0 onFlashToggle = (Function0) flashHandler;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-910717089);
            boolean changed3 = composer.changed(reactions);
            Object captureHandler = composer.rememberedValue();
            if (changed3 || captureHandler == empty) {
                captureHandler = new ClickHandler(reactions);
                composer.updateRememberedValue(captureHandler);
            }
            Function0 onCapture = (Function0) captureHandler;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(-910717026);
            boolean changed4 = composer.changed(reactions);
            Object zoomHandler = composer.rememberedValue();
            if (changed4 || zoomHandler == empty) {
                zoomHandler = new ZoomHandler(reactions);
                composer.updateRememberedValue(zoomHandler);
            }
            Function1 onZoom = (Function1) zoomHandler;
            composer.endReplaceableGroup();

            CameraControlsKt.CameraScreen(cameraState, flashMode, cameraType, onSwitchCamera, onFlashToggle, onCapture, onZoom, fullModifier, composer, 12582912, 0);

            // The closing calls mirror the opens in reverse: first the inner column's groups and
            // node, then the outer node's. An extra or missing end would unbalance the composer.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
