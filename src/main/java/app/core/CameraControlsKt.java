/*
 * Composes a camera screen from three functions. CameraScreen builds four slot lambdas for
 * gallery, flash, swap-camera and capture. They close over the camera state, flash mode, camera
 * type and callbacks, and CameraScreen hands them to CameraBottomBar. CameraBottomBar lays them
 * out in a vertically centred row: gallery in a start row, capture in the middle, flash and swap
 * in an end row. The capture slot derives enabled and capturing flags from CameraState and renders
 * CaptureButton with a TakePhotoAction as its click handler. Each function packs per-parameter
 * change state into an int, skips its body when nothing changed, and registers a restart lambda
 * built from its arguments.
 */
package app.core;

import android.net.Uri;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composable functions and no state of its own.
 */
public final class CameraControlsKt {
    /**
     * Entry point of the screen. The trailing ints follow the composer convention used throughout:
     * defaults has one bit per parameter in declaration order (1 for cameraState up to 0x80 for
     * modifier). changed carries one 3-bit slot per parameter starting at bit 1, with bit 0 kept
     * apart. Every argument except modifier must be non-null.
     */
    public static final void CameraScreen(CameraState cameraState, FlashMode flashMode, CameraType cameraType,
            Function0<Unit> onSwapCameraClick, Function0<Unit> onCycleFlashClick, Function0<Unit> onGalleryClick,
            Function1<? super Uri, Unit> onPhotoTaken, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // dirty collects the slot values: 2 when the composer reports the argument unchanged, 4
        // when changed, 6 when the parameter is defaulted; a slot that is already non-zero in
        // changed is kept as passed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(cameraState, "cameraState");
        Intrinsics.checkNotNullParameter(flashMode, "flashMode");
        Intrinsics.checkNotNullParameter(cameraType, "cameraType");
        Intrinsics.checkNotNullParameter(onSwapCameraClick, "onSwapCameraClick");
        Intrinsics.checkNotNullParameter(onCycleFlashClick, "onCycleFlashClick");
        Intrinsics.checkNotNullParameter(onGalleryClick, "onGalleryClick");
        Intrinsics.checkNotNullParameter(onPhotoTaken, "onPhotoTaken");
        Composer restartGroup = composer.startRestartGroup(1921583441);
        // Change-tracking flags for each parameter
        if ((defaults & 1) != 0) {
            // Example: with defaults bit 1 set, bits 1-3 become 0b110 (6), a value the skip test
            // below accepts like "unchanged".
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // changed() compares with the value stored at the previous composition; the callback
            // parameters below use changedInstance, which compares by identity.
            dirty = (restartGroup.changed(cameraState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changed(flashMode) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(cameraType) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changedInstance(onSwapCameraClick) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartGroup.changedInstance(onCycleFlashClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onGalleryClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartGroup.changedInstance(onPhotoTaken) ? 1048576 : 524288;
        }
        // Remembers whether modifier was defaulted so the body can substitute Modifier.Companion
        // later.
        int modifierDefault = defaults & 0x80;
        Modifier modifierToUse;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            modifierToUse = modifier;
        } else if ((0x1c00000 & changed) == 0) {
            modifierToUse = modifier;
            dirty |= restartGroup.changed(modifier) ? 8388608 : 4194304;
        } else {
            modifierToUse = modifier;
        }
        // Mask 0x16db6db keeps bit 0 plus the lowest and highest bit of each of the eight 3-bit
        // slots, and 4793490 (0x492492) is the value 2 in every slot with bit 0 clear. The test
        // matches only when each slot is 2 or 6 and bit 0 is clear, and the composer must also
        // allow skipping. Bit 0 is set by the restart lambda on changed before updateChangedFlags,
        // and whenever it is set the body runs.
        if ((0x16db6db & dirty) == 4793490 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // The Modifier.Companion substitution happens only on this non-skipping path; when the
            // body is skipped modifierToUse stays as passed.
            if (modifierDefault != 0) {
                modifierToUse = Modifier.Companion;
            }
            // Gallery slot: hands the onGalleryClick captured from the enclosing call and the
            // shared galleryIcon to c36.a.
            final class GalleryButton extends Lambda implements Function2 {
                public GalleryButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    // The int argument carries bit 0 and one 3-bit slot; requiring (value & 0xb)
                    // == 2 means bit 0 clear, slot low bit set and slot high bit clear, so the
                    // slot skips only when its state is 2 or 6 and the composer allows it. The
                    // other slot lambdas use the same test.
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c36.a(onGalleryClick, null, false, null, CameraControlsSingletons.galleryIcon,
                                innerComposer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class FlashButton extends Lambda implements Function2 {
                public FlashButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // flashAvailable is read from cameraState each time this slot runs, and
                        // the expand and shrink transitions share one origin; the inner FlashIcon
                        // lambda receives onCycleFlashClick and flashMode.
                        boolean flashAvailable = cameraState.isFlashAvailable();
                        Alignment origin = Alignments.Companion.expandOrigin;
                        androidx.compose.animation.a.f(flashAvailable, null, Transitions.expandFrom(origin, 13),
                                Transitions.shrinkTowards(origin, 13), null,
                                (Function3) ComposableLambdas.composableLambda(355825463, innerComposer,
                                        new FlashIcon(onCycleFlashClick, flashMode)),
                                innerComposer, 200064, 18);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Swap slot: passes onSwapCameraClick to c36.a together with a SwapCameraIcon lambda
            // built from the current cameraType.
            final class SwapCameraButton extends Lambda implements Function2 {
                public SwapCameraButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c36.a(onSwapCameraClick, null, false, null,
                                (Function2) ComposableLambdas.composableLambda(-1584344900, innerComposer,
                                        new SwapCameraIcon(cameraType)),
                                innerComposer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Capture slot: keeps a remembered coroutine scope and derives the button's flags from
            // cameraState.
            final class CaptureButtonSlot extends Lambda implements Function2 {
                public CaptureButtonSlot() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // Remembered coroutine scope for taking the photo
                        Object remembered = ComposerGroups.startAndRemember(innerComposer, 773894976,
                                -492369756);
                        // On first composition the remembered slot is empty, so a scope is created
                        // and wrapped by rememberScopeCanceller. When the slot already holds a
                        // value, that value is reused, so later recompositions launch photo
                        // capture into the same scope. The cast below requires the slot to hold a
                        // CompositionScopedCoroutineScopeCanceller.
                        Object scopeHolder = remembered == Composer.Companion.getEmpty()
                                ? RememberHelpers.rememberScopeCanceller(Effects.createCoroutineScope(innerComposer),
                                        innerComposer)
                                : remembered;
                        // This and the next endReplaceableGroup close the groups entered through
                        // startAndRemember, which was given two keys; they must stay paired with
                        // it.
                        innerComposer.endReplaceableGroup();
                        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                        innerComposer.endReplaceableGroup();
                        CameraState state = cameraState;
                        // enabled is false while the camera is not ready or a capture is in
                        // progress. capturing is passed separately because CaptureButton shows a
                        // progress indicator from it.
                        boolean enabled = state.isReady() && !state.isCapturing();
                        boolean capturing = state.isCapturing();
                        // changed 0 and defaults 2: bit 2 marks modifier as defaulted (null is
                        // passed), while onClick, enabled and capturing are explicit and their
                        // slots are left for the composer to check.
                        CameraControlsKt.CaptureButton(0, 2, innerComposer, null,
                                new TakePhotoAction(scope, state, flashMode, onPhotoTaken), enabled, capturing);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The flags argument moves CameraScreen's modifier slot (bits 22-24) to
            // CameraBottomBar's fifth slot (bits 13-15) with >> 9 and mask 0xe000. 0xdb6 puts the
            // value 6 in the first four slots, marking the four slot lambdas as static. Defaults 0
            // means the modifier given here is used as is.
            CameraBottomBar((Function2) ComposableLambdas.composableLambda(-461010786, restartGroup, new GalleryButton()),
                    (Function2) ComposableLambdas.composableLambda(-869034401, restartGroup, new FlashButton()),
                    (Function2) ComposableLambdas.composableLambda(-1277058016, restartGroup, new SwapCameraButton()),
                    (Function2) ComposableLambdas.composableLambda(-1685081631, restartGroup, new CaptureButtonSlot()),
                    modifierToUse, restartGroup, dirty >> 9 & 0xe000 | 0xdb6, 0);
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart; then
        // no restart lambda is registered.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierToUse;
            final class RestartCameraScreen extends Lambda implements Function2 {
                public RestartCameraScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    // Re-runs CameraScreen with the captured arguments and the modifier as
                    // resolved; changed | 1 sets bit 0 before updateChangedFlags, and defaults is
                    // passed unchanged so a defaulted modifier is resolved again.
                    CameraControlsKt.CameraScreen(cameraState, flashMode, cameraType, onSwapCameraClick,
                            onCycleFlashClick, onGalleryClick, onPhotoTaken, finalModifier, innerComposer,
                            StateFlowFactory.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCameraScreen());
        }
    }

    /**
     * Lays out the four slot composables. Slots 0-3 of changed are the four lambdas in parameter
     * order and slot 4 is modifier; defaults uses bits 1, 2, 4, 8 and 0x10 in the same order. The
     * slots are invoked as gallery, capture, flash, swap, which is also their start-to-end
     * placement.
     */
    public static final void CameraBottomBar(Function2<? super Composer, ? super Integer, Unit> galleryButton,
            Function2<? super Composer, ? super Integer, Unit> flashButton,
            Function2<? super Composer, ? super Integer, Unit> swapButton,
            Function2<? super Composer, ? super Integer, Unit> captureButton, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-965649749);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartGroup.changedInstance(galleryButton) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartGroup.changedInstance(flashButton) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changedInstance(swapButton) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changedInstance(captureButton) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier modifierToUse;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifierToUse = modifier;
        } else if ((0xe000 & changed) == 0) {
            modifierToUse = modifier;
            dirty |= restartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            modifierToUse = modifier;
        }
        // Same skip scheme as CameraScreen over five slots: 0xb6db keeps bit 0 and the low and
        // high bit of each slot, and 9362 (0x2492) is 2 in each of them.
        if ((0xb6db & dirty) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierToUse = emptyModifier;
            }
            // The outer row and both inner rows centre their children vertically with this one
            // alignment.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Outer row
            restartGroup.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            // The outer row places its three children from the start: the start row, the capture
            // slot and the end row.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, verticalAlignment, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 rowMaterializer = Layouts.materializerOf(modifierToUse);
            int materializerFlags = ((dirty >> 12 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            Applier applier = restartGroup.getApplier();
            // instanceof is false only when the composer has no applier; invalidApplier is then
            // called, and throw null ends the path with a NullPointerException if it returns.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            // Inserting is true on the first composition at this position, so the layout node is
            // created once and reused on later runs.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeConstructor);
            } else {
                restartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(restartGroup, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(restartGroup, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, so recompositions with the same hash do no extra update.
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), rowKeyHash)) {
                CompositeKeyHashes.apply(rowKeyHash, restartGroup, rowKeyHash, setKeyHash);
            }
            Materializers.apply(materializerFlags >> 3 & 0x70, rowMaterializer,
                    new SkippableUpdater<>(restartGroup), restartGroup, 2058660585);
            
            // Start row holding the gallery button
            Modifier startModifier = sv1.d(emptyModifier, 1f);
            // The start and end rows both get sv1.d(emptyModifier, 1f) and are built the same way,
            // differing only in arrangement and content; they reuse the outer row's applier, node
            // constructor and setters.
            restartGroup.startReplaceableGroup(693286680);
            MeasurePolicy startPolicy = RowLayout.rowMeasurePolicy(startArrangement, verticalAlignment, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int startKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap startLocals = restartGroup.getCurrentCompositionLocalMap();
            Function3 startMaterializer = Layouts.materializerOf(startModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeConstructor);
            } else {
                restartGroup.useNode();
            }
            Updater.set(restartGroup, startPolicy, setMeasurePolicy);
            Updater.set(restartGroup, startLocals, setLocals);
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), startKeyHash)) {
                CompositeKeyHashes.apply(startKeyHash, restartGroup, startKeyHash, setKeyHash);
            }
            Materializers.apply(0, startMaterializer, new SkippableUpdater<>(restartGroup), restartGroup,
                    2058660585);
            // Each slot lambda gets its own 3-bit slot moved down to bits 1-3: gallery is already
            // there, so dirty & 0xe suffices, while capture shifts by 9 (bits 10-12), flash by 3
            // and swap by 6.
            galleryButton.invoke(restartGroup, dirty & 0xe);
            // Closes, innermost first, the groups and node opened for the start row; each start
            // call above needs its matching end in this order.
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
            // Composed directly in the outer row, between the start row and the end row.
            captureButton.invoke(restartGroup, dirty >> 9 & 0xe);
            // End row holding the flash and swap buttons
            Modifier endModifier = sv1.d(emptyModifier, 1f);
            androidx.compose.foundation.layout.Arrangement.Horizontal endArrangement = Arrangements.end;
            restartGroup.startReplaceableGroup(693286680);
            MeasurePolicy endPolicy = RowLayout.rowMeasurePolicy(endArrangement, verticalAlignment, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int endKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap endLocals = restartGroup.getCurrentCompositionLocalMap();
            Function3 endMaterializer = Layouts.materializerOf(endModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeConstructor);
            } else {
                restartGroup.useNode();
            }
            Updater.set(restartGroup, endPolicy, setMeasurePolicy);
            Updater.set(restartGroup, endLocals, setLocals);
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), endKeyHash)) {
                CompositeKeyHashes.apply(endKeyHash, restartGroup, endKeyHash, setKeyHash);
            }
            Materializers.apply(0, endMaterializer, new SkippableUpdater<>(restartGroup), restartGroup,
                    2058660585);
            flashButton.invoke(restartGroup, dirty >> 3 & 0xe);
            swapButton.invoke(restartGroup, dirty >> 6 & 0xe);
            restartGroup.endReplaceableGroup();
            restartGroup.endNode();
            GroupEnds.end(restartGroup, false, false, false, true);
            restartGroup.endReplaceableGroup();
            restartGroup.endReplaceableGroup();
        }
        // Same restart registration as CameraScreen, carrying the modifier as resolved and the
        // original changed and defaults.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifierToUse;
            final class RestartBottomBar extends Lambda implements Function2 {
                public RestartBottomBar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    CameraControlsKt.CameraBottomBar(galleryButton, flashButton, swapButton, captureButton,
                            finalModifier, innerComposer, StateFlowFactory.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBottomBar());
        }
    }

    /**
     * Circular capture button. Here the flag ints come first; defaults bit 1 is onClick, 2
     * modifier, 4 enabled and 8 capturing, and the changed slots follow that order from bit 1.
     * onClick must be non-null.
     */
    public static final void CaptureButton(int changed, int defaults, Composer composer,
            Modifier modifier, Function0 onClick, boolean enabled, boolean capturing) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartGroup = composer.startRestartGroup(693316912);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierToUse;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierToUse = modifier;
        } else if ((changed & 0x70) == 0) {
            modifierToUse = modifier;
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifierToUse = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartGroup.changed(enabled) ? 256 : 128;
        }
        int capturingDefault = defaults & 8;
        if (capturingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartGroup.changed(capturing) ? 2048 : 1024;
        }
        // Skips when all four slots are 2 or 6 and bit 0 is clear: 0x16db keeps bit 0 and the low
        // and high bit of each slot, and 1170 is 0x492.
        if ((dirty & 0x16db) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierToUse = emptyModifier;
            }
            // Defaulted enabled and capturing resolve to true and false; these resolved values are
            // also what the restart lambda receives.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (capturingDefault != 0) {
                capturing = false;
            }
            restartGroup.startReplaceableGroup(-2068143897);
            Object remembered = restartGroup.rememberedValue();
            // The interaction source is remembered so press state survives recompositions; a new
            // one is made only when the slot is empty.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? InteractionSources.rememberNew(restartGroup)
                    : remembered);
            restartGroup.endReplaceableGroup();
            // Border grows while the button is pressed
            float width = DpAnimations.animateDp(
                    ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartGroup, 6).getValue())
                            .booleanValue() ? (float) 16 : 8,
                    restartGroup, 0);
            String description = UiHelpers.stringResource(fm.here.android.R.string.take_photo_button,
                    restartGroup);
            int role = 0;
            // onClick is attached only through this modifier, together with the enabled flag, the
            // take-photo string and role 0.
            Modifier clickable = androidx.compose.foundation.layout.h.n(Clickables.clickable(modifierToUse, enabled, description, role, onClick), 100);
                        long borderColor = ColorPalette.buttonBorder;
            androidx.compose.ui.graphics.Shape shape = Shapes.Circle;
            // The animated width, border colour, clickable modifier and circle shape go to h6f.b,
            // and the result is clipped to that same circle.
            Modifier boxModifier = ComposeHelpers.clip(h6f.b(width, borderColor, clickable, shape),
                    shape);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            restartGroup.startReplaceableGroup(733328855);
            // The box centres its children, so the capture indicator and the progress indicator
            // share the middle of the circle.
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(centerAlignment, false, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxMaterializer = Layouts.materializerOf(boxModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeConstructor);
            } else {
                restartGroup.useNode();
            }
            Updater.set(restartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(restartGroup, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.apply(boxKeyHash, restartGroup, boxKeyHash, setKeyHash);
            }
            Materializers.apply(0, boxMaterializer, new SkippableUpdater<>(restartGroup), restartGroup,
                    2058660585);
            // enabled || capturing is the condition handed in with captureIndicator, so it stays
            // true during a capture even though enabled is false then.
            androidx.compose.animation.a.f(enabled || capturing, null, null, null, null,
                    CameraControlsSingletons.captureIndicator, restartGroup, 0, 14);
            // The replaceable group around the capturing branch keeps the composer's slot
            // structure consistent whether or not the progress indicator is emitted.
            restartGroup.startReplaceableGroup(-2068142959);
            if (capturing) {
                ProgressIndicators.circular(androidx.compose.foundation.layout.h.n(emptyModifier, 50), 0L, 0L, 8,
                        restartGroup, 0);
            }
            GroupEnds.end(restartGroup, false, false, true, false);
            restartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // RestartCaptureButton receives the original changed and defaults along with the
            // resolved modifier, onClick, enabled and capturing.
            scope.updateScope(new RestartCaptureButton(changed, defaults, modifierToUse, onClick, enabled, capturing));
        }
    }
}
