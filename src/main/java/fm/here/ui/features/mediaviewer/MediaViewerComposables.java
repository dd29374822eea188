/*
 * Draws the media viewer: MediaViewerScreen fills the space and hosts an AppScaffold whose padded
 * content, MediaViewerPaddingLambda, calls MediaViewerImage for image sources. MediaViewerImage
 * emits a box node holding the image and remembers a scale factor starting at 1 and an offset
 * starting at zero. It passes both to the handler from MediaViewerGestures.gesture and to
 * MediaViewerOffsetLayer, which reads them to translate and scale the image; a second handler from
 * MediaViewerGestures.settle is given onBack and is rebuilt when onBack changes. Both functions
 * record per-parameter change bits, skip their body when nothing changed, and register a lambda
 * that calls them again.
 */
package fm.here.ui.features.mediaviewer;
import android.net.Uri;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;

import app.core.AppScaffoldKt;
import app.core.BoxLayouts;
import app.core.ComposeErrors;
import app.core.CompositeKeyHashes;
import app.core.GradientFactory;
import app.core.Materializers;
import app.core.MediaViewerGestures;
import app.core.MediaViewerScreenLambda;
import app.core.PackedOffset;
import app.core.SkippableUpdater;
import app.core.SnapshotStates;
import app.core.StateFlowFactory;
import app.core.Updater;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import app.core.ComposableLambdas;
import androidx.compose.runtime.Composer;
import app.core.ComposerGroups;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.ImageKt;
import app.core.ImageRequestModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.MediaViewerContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;

public final class MediaViewerComposables {
    public static final void MediaViewerImage(MediaViewerOverlay.Source.Image image, Function0<Unit> onBack, Modifier modifier, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-965182328);
        // Compose changed/default bit flags per parameter
        int dirty;
        // Each parameter owns a three-bit slot in dirty: image uses mask 14, onBack 112, modifier
        // 896 and contentPadding 7168. A defaulted parameter gets the slot's top two bits (6, 48,
        // 384, 3072); otherwise, unless the caller already filled the slot, the composer is asked,
        // and the slot gets the changed value (4, 32, 256, 2048) or the unchanged value (2, 16,
        // 128, 1024).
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
            // onBack is checked with changedInstance, which compares by identity, so a new lambda
            // object counts as a change.
            dirty |= restartComposer.changedInstance(onBack) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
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
        // 5851 keeps bit 0 and, in each slot, the unchanged bit and the top bit, dropping the
        // changed bit; 1170 is all four slots unchanged (2+16+128+1024). Example: if only image
        // changed its slot holds 4, the masked value is 1168 and the body runs.
        if ((dirty & 5851) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            // Defaults are resolved only inside the non-skipped branch, so when the body is
            // skipped currentModifier and currentPadding keep the caller's values.
            if (modifierDefault != 0) {
                currentModifier = baseModifier;
            }
            if (paddingDefault != 0) {
                currentPadding = androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3);
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.g.e(currentModifier, currentPadding);
            // static alignment read through the companion type
            Alignment alignment = Alignment.Companion.getTopStart();
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = restartComposer.getCompoundKeyHash();
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Materializers.materializerOf(paddedModifier);
            // Node work goes on only when the applier is an Applier; otherwise
            // ComposeErrors.invalidApplier is called and the function does not continue.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first composition a new UI node is created from the factory; on recomposition the
            // existing node is reused, and the Updater calls below push the measure policy and
            // composition locals onto it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(restartComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one, which avoids setting it again on every recomposition.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKey)) {
                CompositeKeyHashes.apply(compositeKey, restartComposer, compositeKey, setKeyHash);
            }
            Materializers.apply(0, materializer, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            restartComposer.startReplaceableGroup(1634470416);
            // Each remembered value follows one pattern: read the slot and, only when it holds the
            // Empty marker, create the object and store it, so it survives recompositions. The
            // scale factor starts at 1.0, which MediaViewerOffsetLayer applies as an unscaled
            // image.
            Object rememberedProgress = restartComposer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedProgress == emptyMarker) {
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
                restartComposer.updateRememberedValue(rememberedProgress);
            }
            MutableFloatState progress = (MutableFloatState) rememberedProgress;
            // The call closes the scale group and opens the offset group, and its result is then
            // checked against the Empty marker like a remembered slot.
            Object rememberedOffset = ComposerGroups.endAndStartGroup(restartComposer, false, 1634470471);
            if (rememberedOffset == emptyMarker) {
                // The offset is a packed long, boxed for the object-typed state and starting at
                // PackedOffset.ZERO; MediaViewerOffsetLayer unboxes it.
                long zero = PackedOffset.ZERO;
                rememberedOffset = SnapshotStates.mutableStateOf(PackedOffset.box(zero), app.core.EqualityPolicy.STRUCTURAL);
                restartComposer.updateRememberedValue(rememberedOffset);
            }
            MutableState scaleState = (MutableState) rememberedOffset;
            restartComposer.endReplaceableGroup();
            Modifier fillModifier = androidx.compose.foundation.layout.h.c(baseModifier, 1.0f);
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceableGroup(1634470600);
            Object rememberedGesture = restartComposer.rememberedValue();
            if (rememberedGesture == emptyMarker) {
                // The gesture handler is created once and never rebuilt, since it captures only
                // the two remembered states, which stay the same objects across recompositions.
                rememberedGesture = MediaViewerGestures.gesture(progress, scaleState);
                restartComposer.updateRememberedValue(rememberedGesture);
            }
            Function2 onGesture = (Function2) rememberedGesture;
            restartComposer.endReplaceableGroup();
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, unit, onGesture);
            restartComposer.startReplaceableGroup(1634470944);
            // The settle handler depends on onBack, so it is recreated when onBack changed
            int backChanged = (dirty & 112) == 32 ? 1 : 0;
            Object rememberedSettle = restartComposer.rememberedValue();
            // Example: when the caller passes a new onBack object, changedInstance puts 32 in the
            // slot, backChanged becomes 1 and a fresh settle handler replaces the stored one; with
            // 16 the stored handler is reused.
            if (backChanged != 0 || rememberedSettle == emptyMarker) {
                rememberedSettle = MediaViewerGestures.settle(onBack);
                restartComposer.updateRememberedValue(rememberedSettle);
            }
            Function2 onSettle = (Function2) rememberedSettle;
            restartComposer.endReplaceableGroup();
            Modifier settleModifier = SuspendingPointerInputFilterKt.pointerInput(gestureModifier, unit, onSettle);
            restartComposer.startReplaceableGroup(1634471351);
            Object rememberedLayer = restartComposer.rememberedValue();
            if (rememberedLayer == emptyMarker) {
                // The layer lambda reads both states each time it runs, not at creation, so one
                // remembered instance tracks every later change to scale and offset.
                rememberedLayer = new MediaViewerOffsetLayer(progress, scaleState);
                restartComposer.updateRememberedValue(rememberedLayer);
            }
            Function1 offsetLayer = (Function1) rememberedLayer;
            restartComposer.endReplaceableGroup();
            Modifier layerModifier = androidx.compose.ui.graphics.a.a(settleModifier, offsetLayer);
            // The source URL is parsed into a Uri and loaded as a chat asset, scaled with
            // ContentScale.Fit so the whole image stays visible.
            ImageKt.Image(new ImageRequestModel.ImageSourceAsset(Uri.parse(image.getUrl()), ImageRequestModel.ImageSourceKind.ChatAsset), null, layerModifier, null, null, null, null, null, null, null, ContentScale.Companion.getFit(), null, restartComposer, 48, 6, 3064);
            ComposerGroups.endGroups(restartComposer, false, true, false, false);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults, not dirty, so on a
            // restart the defaults are resolved and the change checks run again.
            scope.updateScope(new MediaViewerContentLambda(image, onBack, currentModifier, currentPadding, changed, defaults));
        }
    }

    public static final void MediaViewerScreen(MediaViewerState mediaViewerState, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1785474069);
        int dirty;
        // Same slot scheme with two parameters: mediaViewerState in mask 14 and modifier in mask
        // 112.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(mediaViewerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 18 is both slots unchanged (2+16), so the body is skipped only then, with bit 0 clear,
        // and while the composer is skipping.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            Modifier screenModifier = androidx.compose.foundation.layout.h.c(currentModifier, 1.0f);
            androidx.compose.ui.graphics.Brush painter = GradientFactory.solid(GradientFactory.Zero);
            // The scaffold gets two lambdas wrapped under fixed keys, one built from
            // MediaViewerContent and one from MediaViewerPaddingLambda, which receives the
            // scaffold's content padding and chooses between the image and video viewers.
            AppScaffoldKt.AppScaffold((Function3) ComposableLambdas.composableLambda(2036076709, restartComposer, new MediaViewerContent(mediaViewerState)), screenModifier, null, null, painter, 0.0f, 0L, null, (Function3) ComposableLambdas.composableLambda(705504157, restartComposer, new MediaViewerPaddingLambda(mediaViewerState)), restartComposer, 100699142, 228);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes MediaViewerScreen with the same state, modifier and
            // flag values.
            scope.updateScope(new MediaViewerScreenLambda(mediaViewerState, currentModifier, changed, defaults));
        }
    }
}
