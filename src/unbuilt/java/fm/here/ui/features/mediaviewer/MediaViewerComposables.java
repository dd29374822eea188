package fm.here.ui.features.mediaviewer;

import app.core.Alignments;
import app.core.ApplierBase;
import app.core.BoxAlignment;
import app.core.BoxPolicies;
import app.core.Color2;
import app.core.ColorPainter;
import app.core.ComposableLambda2;
import app.core.ComposableLambdas;
import app.core.Composer;
import app.core.ComposerGroups;
import app.core.ComposerHelpers;
import app.core.ComposerImpl;
import app.core.CompositionLocals;
import app.core.EmptyMarker;
import app.core.EqualityPolicy;
import app.core.FlacExtractorLoader;
import app.core.Function0;
import app.core.Function1;
import app.core.Function2;
import app.core.ImageKt;
import app.core.ImageRequestModel;
import app.core.ImageScaling;
import app.core.Intrinsics;
import app.core.KeyHashSetter;
import app.core.MeasurePolicy;
import app.core.MediaViewerContent;
import app.core.MediaViewerScreenLambda;
import app.core.ModifierMaterializer;
import app.core.MutableValue;
import app.core.NodeHelpers;
import app.core.NodeUpdater;
import app.core.NodeUpdates;
import app.core.PackedOffset;
import app.core.PaddingValues;
import app.core.PointerInputs;
import app.core.RecomposeScope;
import app.core.SafeParcelWriter;
import app.core.ScaffoldPositions;
import app.core.ScreenScaffold;
import app.core.SliderState;
import app.core.StateFactory;
import app.core.UiNode;
import app.core.Unit;
import app.core.UriFactory;
import app.core.UriUtils;
import fm.here.uicore.util.ModifierUtils;

public final class MediaViewerComposables {
    /**
     * Zoomable, pannable image viewer. changed holds one 3-bit slot per parameter, with slot i at
     * bits 3i+1 to 3i+3. defaults has one bit per parameter, in the order image, onBack, modifier,
     * contentPadding.
     */
    public static final void MediaViewerImage(MediaViewerOverlay.Source.Image image, Function0<Unit> onBack, androidx.compose.ui.d modifier, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        ComposerImpl restartComposer = composer.startRestartGroup(-965182328);
        // Compose changed/default bit flags per parameter
        int dirty;
        // A defaulted parameter gets 6 in its slot, so no change check is made for it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int paddingDefault = defaults & 8;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            dirty |= 3072;
            currentPadding = contentPadding;
        } else if ((changed & 7168) == 0) {
            currentPadding = contentPadding;
            dirty |= restartComposer.changed(contentPadding) ? 2048 : 1024;
        } else {
            currentPadding = contentPadding;
        }
        // Mask 5851 keeps bit 0 plus two bits of each slot. A result of 1170 (2 + 16 + 128 + 1024)
        // means all four parameters report unchanged and no redraw is forced. That is the only
        // case where skipping is allowed.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a baseModifier = androidx.compose.ui.d.a.b;
            // Default values are substituted only when the body runs. The restart block below
            // receives these resolved values together with the original defaults.
            if (modifierDefault != 0) {
                currentModifier = baseModifier;
            }
            if (paddingDefault != 0) {
                currentPadding = androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3);
            }
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.e(currentModifier, currentPadding);
            // static alignment read through the companion type
            BoxAlignment alignment = ((Alignments.Companion) null).topStart;
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxPolicies.rememberMeasurePolicy(alignment, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = restartComposer.compoundKeyHash;
            CompositionLocals localMap = restartComposer.currentLocalMap();
            androidx.compose.ui.node.e$a nodeFactory = UiNode.Setters.nodeFactory;
            ComposableLambda2 materializer = ModifierMaterializer.materializerOf(paddedModifier);
            // The node is built only under an ApplierBase applier. Any other applier ends
            // composition here.
            if (!(restartComposer.applier instanceof ApplierBase)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created. Later passes reuse the existing one.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            NodeUpdates.set(restartComposer, measurePolicy, UiNode.Setters.setMeasurePolicy);
            NodeUpdates.set(restartComposer, localMap, UiNode.Setters.setLocalMap);
            KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
            // The key hash is written only on insert or when it differs from the stored value.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKey)) {
                FlacExtractorLoader.applyConfig(compositeKey, restartComposer, compositeKey, setKeyHash);
            }
            NodeHelpers.applyMaterializer(0, materializer, new NodeUpdater<>(restartComposer), restartComposer, 2058660585);
            restartComposer.startReplaceableGroup(1634470416);
            Object rememberedProgress = restartComposer.rememberedValue();
            EmptyMarker emptyMarker = Composer.Companion.empty;
            // Zoom starts at 1.0 and is kept across recompositions.
            if (rememberedProgress == emptyMarker) {
                rememberedProgress = UriUtils.mutableFloatOf(1.0f);
                restartComposer.updateRememberedValue(rememberedProgress);
            }
            SliderState progress = (SliderState) rememberedProgress;
            Object rememberedOffset = ComposerHelpers.endGroupAndRemember(restartComposer, false, 1634470471);
            if (rememberedOffset == emptyMarker) {
                long zero = PackedOffset.zero;
                // The pan offset starts at zero. With structural equality, setting an equal offset
                // does not trigger recomposition.
                rememberedOffset = StateFactory.mutableStateOf(new PackedOffset(zero), EqualityPolicy.structural);
                restartComposer.updateRememberedValue(rememberedOffset);
            }
            MutableValue scaleState = (MutableValue) rememberedOffset;
            restartComposer.end(false);
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(baseModifier, 1.0f);
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceableGroup(1634470600);
            Object rememberedGesture = restartComposer.rememberedValue();
            if (rememberedGesture == emptyMarker) {
                // Created once with no keys. It keeps the same progress and scaleState objects,
                // which are also remembered only once.
                rememberedGesture = new ImageViewerGestureJob(progress, scaleState, null);
                restartComposer.updateRememberedValue(rememberedGesture);
            }
            Function2 onGesture = (Function2) rememberedGesture;
            restartComposer.end(false);
            androidx.compose.ui.d gestureModifier = PointerInputs.pointerInput(fillModifier, unit, onGesture);
            restartComposer.startReplaceableGroup(1634470944);
            // The settle handler depends on onBack, so it is recreated when onBack changed
            int backChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedSettle = restartComposer.rememberedValue();
            if (backChanged != 0 || rememberedSettle == emptyMarker) {
                rememberedSettle = new ImageViewerSettleJob(onBack, null);
                restartComposer.updateRememberedValue(rememberedSettle);
            }
            Function2 onSettle = (Function2) rememberedSettle;
            restartComposer.end(false);
            androidx.compose.ui.d settleModifier = PointerInputs.pointerInput(gestureModifier, unit, onSettle);
            restartComposer.startReplaceableGroup(1634471351);
            Object rememberedLayer = restartComposer.rememberedValue();
            if (rememberedLayer == emptyMarker) {
                // The layer block reads both states each time it is applied, so pan and zoom
                // changes reach the layer without rebuilding it.
                rememberedLayer = new MediaViewerOffsetLayer(progress, scaleState);
                restartComposer.updateRememberedValue(rememberedLayer);
            }
            Function1 offsetLayer = (Function1) rememberedLayer;
            restartComposer.end(false);
            androidx.compose.ui.d layerModifier = androidx.compose.ui.graphics.a.a(settleModifier, offsetLayer);
            // The URL is loaded as a ChatAsset image model.
            ImageKt.Image(UriFactory.createModel(image.url, ImageRequestModel.ImageSourceKind.ChatAsset), null, layerModifier, null, null, null, null, null, null, null, ImageScaling.QualityOptions.defaultQuality, null, restartComposer, 48, 6, 3064);
            ComposerGroups.endGroups(restartComposer, false, true, false, false);
        }
        // When a scope is returned, it replays this call with the original changed and defaults
        // values.
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaViewerContentLambda(image, onBack, currentModifier, currentPadding, changed, defaults);
        }
    }

    /**
     * Full-screen viewer: a scaffold that takes MediaViewerContent and MediaViewerPaddingLambda as
     * its composable content.
     */
    public static final void MediaViewerScreen(MediaViewerState mediaViewerState, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl restartComposer = composer.startRestartGroup(-1785474069);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(mediaViewerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Two slots here. Mask 91 keeps bit 0 plus two bits of each slot, and 18 (2 + 16) means
        // both parameters are unchanged.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a.b;
            }
            androidx.compose.ui.d screenModifier = ModifierUtils.decorate(currentModifier);
            ColorPainter painter = new ColorPainter(Color2.Zero);
            // Fixed keys keep each content lambda's identity across recompositions. The painter is
            // built from Color2.Zero.
            ScreenScaffold.render(ComposableLambdas.composableLambda(2036076709, restartComposer, new MediaViewerContent(mediaViewerState)), screenModifier, null, ScaffoldPositions.standard, painter, 0.0f, 0L, null, ComposableLambdas.composableLambda(705504157, restartComposer, new MediaViewerPaddingLambda(mediaViewerState)), restartComposer, 100699142, 228);
        }
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new MediaViewerScreenLambda(mediaViewerState, currentModifier, changed, defaults);
        }
    }
}
