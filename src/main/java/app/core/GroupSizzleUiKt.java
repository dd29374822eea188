/*
 * Composable screens for the group creation flow. groupSizzle takes the three SizzleCardState
 * values from a SizzleState, which it also hands to SizzleAnimationEffect, and draws each one with
 * drawSizzleBackground as a tilted, scaled, fading image card over the gradientStops scrim. The
 * third card's alpha then gates the continue button. groupCoverPreview, groupScreen and
 * groupSheetScreen render a GroupCreationState as a layered cover, a scaffold with header and
 * footer, and a scaffold with a sheet state, and groupTile draws one item. Most functions open a
 * restart group, derive a dirty mask to decide whether to skip, emit their layout nodes by hand,
 * and register a restart lambda that calls them again.
 */
package app.core;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fm.here.android.R;

public final class GroupSizzleUiKt {
    // Vertical black scrim: 75% alpha at the top and bottom, fully transparent at 65%.
    public static final Brush gradientStops;

    static {
        // Each stop pairs a Float position with the black color boxed by GradientFactory.box,
        // because a Pair holds objects rather than the primitive long color.
        Pair[] stops = new Pair[3];
        Float start = 0.0F;
        long black = GradientFactory.Black;
        long startColor = EmojiPickerUiParts.withAlpha(black, 0.75F);
        Object startValue = GradientFactory.box(startColor);
        stops[0] = new Pair<>(start, startValue);
        Float middle = 0.65F;
        long middleColor = EmojiPickerUiParts.withAlpha(black, 0.0F);
        Object middleValue = GradientFactory.box(middleColor);
        stops[1] = new Pair<>(middle, middleValue);
        Float end = 1.0F;
        long endColor = EmojiPickerUiParts.withAlpha(black, 0.75F);
        Object endValue = GradientFactory.box(endColor);
        stops[2] = new Pair<>(end, endValue);
        // Runs once when the class loads, so every groupSizzle call shares this single Brush
        // instance.
        gradientStops = GradientFactory.INSTANCE.createGradient(stops, 0, 14);
    }

    /**
     * Draws one animated card: a Box sized from the painter and transformed by the card's state,
     * holding the painter stretched to fill it, with the content lambda above it. It computes no
     * dirty mask and never calls skipToGroupEnd, so it emits its whole body every time it runs.
     */
    public static final void drawSizzleBackground(SizzleCardState state, Painter painter, int rotation, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(432716363);
        Modifier emptyModifier = Modifier.Companion;
        Modifier modifier2;
        // Bit 3 of defaults (value 8) marks the fourth parameter, modifier, as omitted, and the
        // empty Modifier takes its place.
        if ((defaults & 8) != 0) {
            modifier2 = emptyModifier;
        } else {
            modifier2 = modifier;
        }
        // dpSize is a packed size that SizzleSizes derives from the painter and the current
        // Density; Sizes.width and Sizes.height read its two halves back below.
        long dpSize = SizzleSizes.dpSize((Density) composerImpl.consume(CompositionLocals.density), painter);
        // Applies the card's animated scale, horizontal offset, alpha and fixed rotation.
        final class LayerTransform extends Lambda implements Function1 {
            public LayerTransform() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                GraphicsLayerScope scope = (GraphicsLayerScope) o1;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // state and rotation are captured from the enclosing call, and the values are read
                // each time the layer lambda runs, so the card follows the current animated values
                // rather than those present when the modifier was built.
                SizzleCardState cardState = state;
                scope.setScaleX(((Number) cardState.scale.getValue()).floatValue());
                scope.setScaleY(((Number) cardState.scale.getValue()).floatValue());
                // translationX is offset times the layer width, so offset is a fraction of the
                // card's own width: an offset of -0.5 with a width of 400 shifts the card by -200.
                float width = SizzleSizes.width(scope);
                scope.setTranslationX(((Number) cardState.offset.getValue()).floatValue() * width);
                scope.setAlpha(((Number) cardState.alpha.getValue()).floatValue());
                // rotation arrives as the value built by Rotations.degrees and is converted back
                // to degrees for rotationZ, which tilts the card in its own plane.
                scope.setRotationZ(Angle.toDegrees(rotation));
                return Unit.INSTANCE;
            }
        }
        // Order matters in a modifier chain: the caller's modifier comes first, then the
        // LayerTransform layer, then the width and height taken from dpSize.
        Modifier layered = androidx.compose.foundation.layout.h.g(androidx.compose.foundation.layout.h.r(androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.h.t(modifier2,
                Alignment.Companion.getCenterVertically(), true), new LayerTransform()), Sizes.width(dpSize)), Sizes.height(dpSize), 0.0F, 2);
        Alignment center = Alignment.Companion.getCenter();
        // From here to the last endReplaceableGroup, a Box node is opened by hand. The code
        // remembers a centred measure policy, creates or reuses the layout node, and writes the
        // policy, composition locals and key hash into it. The groups opened here are closed in
        // reverse order below.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = Layouts.materializerOf(layered);
        // Any non-null applier passes instanceof Applier, so this branch runs only if getApplier
        // returns null; throw null ends the branch should invalidApplier return.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On the first composition, ComposeUiNode's constructor creates the node; on later passes
        // the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the remembered hash differs, which
        // avoids a redundant node update on ordinary recompositions.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
            CompositeKeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
        }
        Materializers.apply(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
        // The image matches the Box's size and uses FillBounds, so the painter is stretched, not
        // cropped, to the size from dpSize.
        Images.image(painter, null, BoxScopeInstance.INSTANCE.matchParentSize(emptyModifier), null, ContentScale.Companion.getFillBounds(), 0.0F, null, composerImpl, 24632, 104);
        // content is emitted after the image, so it draws above it. content is the fifth
        // parameter, with its flags in bits 13 to 15, and changed >> 12 & 0xe moves them down to
        // slot 0. Example: changed 24648 = 0x6048 gives 6.
        content.invoke(composerImpl, changed >> 12 & 0xe);
        // Closes the Box content group, then the node, then the two replaceable groups, in reverse
        // order of opening.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // endRestartGroup returns null when nothing in this call can trigger a restart; otherwise
        // the Restart lambda reruns the function.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // restartModifier holds the already resolved modifier, so a restart receives the
            // chosen Modifier instead of the original argument.
            Modifier restartModifier = modifier2;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // changed | 1 sets bit 0 before ChangedFlags.update, and defaults passes
                    // through unchanged, so an omitted modifier is still replaced by the empty
                    // Modifier.
                    GroupSizzleUiKt.drawSizzleBackground(state, painter, rotation, restartModifier, content, nextComposer, ChangedFlags.update(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Shows the group cover as three stacked children in one Box: the configured createGroupImage,
     * the animated step page, and a fading overlay.
     */
    public static final void groupCoverPreview(GroupCreationState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(412352989);
        int dirty;
        // Slot 0 (bits 1 to 3, mask 0xe) belongs to state. It holds 6 when state was omitted, 4
        // when composer.changed reports a new value, and 2 when the value is the same. Bits a
        // caller has already set are kept as they are.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 0x70) belongs to modifier; 0x30, 32 and 16 play the same roles there.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // 18 needs bits 1 and 4 set and bits 0, 3 and 6 clear. Example: state unchanged (2) with
        // modifier unchanged (16) gives 0x12 & 0x5b = 18, so the body may be skipped. State
        // changed (4) with modifier omitted (0x30) gives 0x34 & 0x5b = 0x10, so it recomposes.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // GradientFactory.Black and Shapes.rectangle go into the Box's own modifier, so they
            // apply to the whole cover rather than to any one child.
            Modifier background = androidx.compose.foundation.c.b(modifier2, GradientFactory.Black, Shapes.rectangle);
            composerImpl.startReplaceableGroup(733328855);
            // Top-start alignment only places children that are not sized to the Box; the image
            // and overlay here both match the parent size.
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Layouts.materializerOf(background);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Materializers.apply(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier imageModifier = boxScope.matchParentSize(emptyModifier);
            // The image reads state.getConfig().assets.createGroupImage.value on each composition
            // and is cropped to fill the Box. As the first child, it sits beneath the page content
            // and the overlay.
            AsyncImages.asyncImage(state.getConfig().assets.createGroupImage.value, null, imageModifier, null, null, null, null, null, null, null, ContentScale.Companion.getCrop(), null, composerImpl, 48, 6, 3064);
            // The page content is swapped with GroupCoverTransition whenever state.getStep() changes;
            // "page" is the animation label.
            AnimatedContents.animatedContent(state.getStep(), null, GroupCoverTransition.INSTANCE, null, "page", null, (Function4) ComposableLambdas.composableLambda(-357838448, composerImpl, new AnimatedPageContent(state)), composerImpl, 1597824, 42);
            Modifier overlayModifier = boxScope.matchParentSize(emptyModifier);
            // The overlay fades in and out with state.isVibePending() and is stacked above the page
            // content.
            androidx.compose.animation.a.f(state.isVibePending(), overlayModifier, EnterExitTransitions.fadeIn(null, 3), EnterExitTransitions.fadeOut(null, 3), null, GroupSizzleComposables.overlayContent, composerImpl, 200064, 16);
            // Closes the Box opened at startReplaceableGroup(733328855), matching the manual open
            // sequence above.
            GroupEnds.endNode(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // When the body ran, modifier2 is the resolved modifier; on a skip it is still the
            // argument as passed.
            scope.updateScope(new GroupCoverPreviewRestart(state, modifier2, changed, defaults));
        }
    }

    /**
     * Lays the flow out in AppScaffold on a solid black fill, with a header, a footer and the main
     * content, each a composable lambda over state.
     */
    public static final void groupScreen(GroupCreationState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(974400972);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // AppScaffold takes its fill as a Brush, so the black color is wrapped in a solid
            // brush.
            Brush fill = GradientFactory.solid(GradientFactory.Black);
            // dirty & 0x70 forwards the modifier's slot as it is, because modifier is
            // AppScaffold's second parameter too. The constant ORed in supplies the remaining
            // slots.
            AppScaffoldKt.AppScaffold((Function2) ComposableLambdas.composableLambda(538559622, composerImpl, new GroupScreenHeader(state)), modifier2, null, (Function2) ComposableLambdas.composableLambda(1873778851, composerImpl, new GroupScreenFooter(state)), fill, 0.0F, 0L, null,
                    (Function3) ComposableLambdas.composableLambda(1235832702, composerImpl, new GroupScreenContent(state)), composerImpl, dirty & 0x70 | 0x6008c06, 228);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupScreenRestart(state, modifier2, changed, defaults));
        }
    }

    /**
     * Same scaffold as groupScreen, but the top bar is the shared sheetTopBar, there is no footer,
     * and a remembered BannerState and the current insets are passed.
     */
    public static final void groupSheetScreen(GroupCreationState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1641610163);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The same sheetState object goes to both GroupSheetEffect and AppScaffold, so the
            // effect and the scaffold work on one state.
            BannerState sheetState = SheetStates.remember(composerImpl, 0);
            // Keyed on state.getCreateFailed(): each new value cancels the running effect and starts it
            // again.
            Effects.launchedEffect(state.getCreateFailed(), new GroupSheetEffect(state, sheetState, null), composerImpl);
            // The insets fill AppScaffold's eighth argument, which groupScreen leaves null.
            Function2 insets = InsetsDefaults.current(composerImpl);
            Brush fill = GradientFactory.solid(GradientFactory.Black);
            AppScaffoldKt.AppScaffold(GroupSizzleComposables.sheetTopBar, modifier2, sheetState, null, fill, 0.0F, 0L, insets, (Function3) ComposableLambdas.composableLambda(1210224603, composerImpl, new GroupSheetContent(state)), composerImpl,
                    dirty & 0x70 | 0x6008206, 104);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupSheetScreenRestart(state, modifier2, changed, defaults));
        }
    }

    /**
     * Builds the sizzle intro. A Box holds a panel over the gradient scrim, and inside it a padded
     * Column shows a title, a subtitle, three animated cards and a continue button. sizzleState,
     * the third parameter, may be omitted; a SizzleState is then created and remembered here.
     */
    public static final void groupSizzle(GroupCreationState state, Modifier modifier, SizzleState sizzleState, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-165653794);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        SizzleState sizzleState2;
        // Slot 2 (mask 0x380) belongs to sizzleState: 256 means changed and 128 means same. An
        // omitted sizzleState counts as same, because the remembered one is used instead.
        if ((changed & 0x380) == 0) {
            int stateFlag;
            if ((defaults & 4) == 0) {
                sizzleState2 = sizzleState;
                if (composerImpl.changed(sizzleState)) {
                    stateFlag = 256;
                } else {
                    stateFlag = 128;
                }
            } else {
                sizzleState2 = sizzleState;
                stateFlag = 128;
            }
            dirty |= stateFlag;
        } else {
            sizzleState2 = sizzleState;
        }
        // 0x2db extends the 0x5b test to slot 2, and 146 = 0x92 needs bits 1, 4 and 7 set.
        // Example: all three arguments unchanged give 2 | 16 | 128 = 146, which passes. A changed
        // sizzleState sets bit 8 instead of bit 7, giving 274 & 0x2db = 18, which fails.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Modifier emptyModifier = Modifier.Companion;
            // With bit 0 of changed set and the defaults still valid, the default block is skipped
            // and the arguments are used as given; slot 2 is cleared when sizzleState was omitted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = emptyModifier;
                }
                if ((defaults & 4) != 0) {
                    composerImpl.startReplaceableGroup(2086414418);
                    Object remembered = composerImpl.rememberedValue();
                    // rememberedValue returns Composer.Companion.getEmpty() on the first pass, so
                    // SizzleState(0) is built once and then read back from the slot on later
                    // passes.
                    if (remembered == empty) {
                        remembered = new SizzleState(0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    sizzleState2 = (SizzleState) remembered;
                    composerImpl.endReplaceableGroup();
                    // The remembered state did not come from the caller, so its slot-2 flags are
                    // dropped.
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // The key is the constant Unit.INSTANCE, so no change in the arguments restarts
            // SizzleAnimationEffect. The effect receives the same sizzleState2 that the cards and
            // the button read.
            Effects.launchedEffect(Unit.INSTANCE, new SizzleAnimationEffect(sizzleState2, null), composerImpl);
            Alignment center = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Layouts.materializerOf(modifier2);
            // The masks cancel each other out. The middle term keeps only dirty & 0x70, shifting
            // that by 9 lands outside 0x1c00, and so any dirty gives 6. Materializers.apply
            // therefore receives 6 >> 3 & 0x70 = 0.
            int boxFlags = ((dirty >> 3 & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            Applier applier = composerImpl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Materializers.apply(boxFlags >> 3 & 0x70, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // gradientStops is the Brush from the static block, shared by every call. The testTag
            // "sizzle" lets UI tests find this panel.
            Modifier panel = TestTagKt.testTag(androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.h.s(androidx.compose.foundation.layout.h.v(androidx.compose.foundation.c.a(androidx.compose.foundation.layout.h.c(emptyModifier,
                    1.0F), GroupSizzleUiKt.gradientStops, null, 6), null, false, 3), 0.0F, 480, 1), 1.0F), "sizzle");
            composerImpl.startReplaceableGroup(-1466917860);
            Modifier insetModifier = SizzleSizes.systemBarsPadding(panel, 32, composerImpl, 0);
            composerImpl.endReplaceableGroup();
            // spacing 16 serves as the column padding and as the height of both spacers.
            float spacing = 16;
            Modifier padded = androidx.compose.foundation.layout.g.f(insetModifier, spacing);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Second manual node: a Column with top arrangement and centred children inside
            // padded. constructor, setMeasurePolicy, setLocals and setKeyHash are reused from the
            // Box, since they are the same ComposeUiNode setters.
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnMaterializer = Layouts.materializerOf(padded);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updater.set(composerImpl, columnLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            Materializers.apply(0, columnMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // The title embeds state.getGroupName() through the format string.
            String title = StringResources.formatString(fm.here.android.R.string.create_group_sizzle_title_fmt, new Object[]{state.getGroupName()}, composerImpl);
            long titleSize = TextUnits.sp(14);
            FontWeight weight = FontWeight.Companion.getBold();
            // The title uses 14 sp and the subtitle below uses 24 sp, both with the same bold
            // weight.
            q7d.b(title, null, 0L, titleSize, null, weight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 64982);
            Modifier subtitleModifier = androidx.compose.foundation.layout.h.s(emptyModifier, 0.0F, 320, 1);
            q7d.b(StringResources.string(fm.here.android.R.string.create_group_sizzle_subtitle, composerImpl), subtitleModifier, 0L, TextUnits.sp(24), null, weight, null,
                    0L, null, 3, 0L, 0, false, 0, null, null, composerImpl, 199728, 0, 64980);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(emptyModifier, spacing), composerImpl);
            // With weight 1 and fill set to true, the card column takes all the height left after
            // the title, subtitle, spacers and button. Each card below overrides the column's
            // start alignment with HorizontalAlignElement.
            Modifier cardsModifier = androidx.compose.foundation.layout.h.d(ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), 1.0F);
            composerImpl.startReplaceableGroup(-483455358);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy cardsPolicy = ColumnLayout.measurePolicy(top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int cardsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap cardsLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 cardsMaterializer = Layouts.materializerOf(cardsModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, cardsPolicy, setMeasurePolicy);
            Updater.set(composerImpl, cardsLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), cardsKeyHash)) {
                CompositeKeyHashes.apply(cardsKeyHash, composerImpl, cardsKeyHash, setKeyHash);
            }
            Materializers.apply(0, cardsMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Three tilted cards, alternating between end and start alignment.
            SizzleCardState firstCard = sizzleState2.first;
            // Each card also has weight 1 with fill, so the three cards split the card column's
            // height equally.
            Modifier firstWeight = ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Modifier firstModifier = firstWeight.then(new HorizontalAlignElement(end));
            int firstRotation = Rotations.degrees(12);
            // 24648 = 0x6048 puts 6 into content's slot, which drawSizzleBackground extracts with
            // changed >> 12 & 0xe.
            drawSizzleBackground(firstCard, PainterResources.painterResource(R.drawable.create_group_sizzle_background_1, composerImpl), firstRotation, firstModifier, GroupSizzleComposables.firstCardContent, composerImpl, 24648, 0);
            SizzleCardState secondCard = sizzleState2.second;
            Modifier secondModifier = ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true).then(new HorizontalAlignElement(start));
            int secondRotation = Rotations.degrees(-12);
            drawSizzleBackground(secondCard, PainterResources.painterResource(R.drawable.create_group_sizzle_background_2, composerImpl), secondRotation, secondModifier, GroupSizzleComposables.secondCardContent, composerImpl, 24648, 0);
            // Only the third card's alpha gates the button below, so the order of first, second
            // and third matters.
            SizzleCardState thirdCard = sizzleState2.third;
            Modifier thirdModifier = ColumnScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true).then(new HorizontalAlignElement(end));
            int thirdRotation = Rotations.degrees(12);
            drawSizzleBackground(thirdCard, PainterResources.painterResource(R.drawable.create_group_sizzle_background_3, composerImpl), thirdRotation, thirdModifier, GroupSizzleComposables.thirdCardContent, composerImpl, 24648, 0);
            // Closes the card column before the spacer and button, which belong to the outer
            // Column.
            GroupEnds.endNode(composerImpl, false, true, false, false);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(emptyModifier, spacing), composerImpl);
            composerImpl.startReplaceableGroup(1351676017);
            // stateChanged is 1 only when state's slot reads 4, so a new state gets a new
            // GroupSizzleContinue while 2 or 6 reuses the remembered one. Example: dirty 0x94 &
            // 0xe = 4 rebuilds it.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onClick = composerImpl.rememberedValue();
            if (stateChanged != 0 || onClick == empty) {
                onClick = new GroupSizzleContinue(state);
                composerImpl.updateRememberedValue(onClick);
            }
            Function0 onContinue = (Function0) onClick;
            composerImpl.endReplaceableGroup();
            // The button is enabled once the last card is almost fully visible.
            ButtonComposable.button(onContinue, null, ((Number) sizzleState2.third.alpha.getValue()).floatValue() > 0.8F, false, null, 0L, 0L, false, 0.0F, null,
                    GroupSizzleComposables.continueLabel, composerImpl, 0, 6, 1018);
            // These two calls close the outer Column and then the Box, in reverse order of
            // opening.
            GroupEnds.endNode(composerImpl, false, true, false, false);
            GroupEnds.endNode(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart receives sizzleState2, which is the remembered object when sizzleState
            // was omitted, so it works on the same state.
            scope.updateScope(new GroupSizzleRestart(state, modifier2, sizzleState2, changed, defaults));
        }
    }

    /**
     * Draws one clickable tile: item.image cropped to fill, or a placeholder block when it is
     * null, with item.title in a rounded label placed by the Box's centre alignment.
     */
    public static final void groupTile(GroupTileItem item, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1336238684);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // onClick is checked with changedInstance, which compares the function object by
            // identity rather than by equals.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // modifier is the third parameter here, so it uses slot 2 with 0x180, 256 and 128; the
            // skip test is 0x2db against 146.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            ImageRequestModel noImage = null;
            // onClick goes into the Box's own modifier, built before the node is created, rather
            // than into any child.
            Modifier clickable = androidx.compose.foundation.h.b(modifier2, false, null, onClick, 7);
            Alignment center = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Layouts.materializerOf(clickable);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Materializers.apply(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The two branches sit in separate replaceable groups, so switching between image and
            // placeholder replaces the child instead of reusing its slots.
            if (item.image != null) {
                composerImpl.startReplaceableGroup(-1415297968);
                Uri image = item.image;
                AsyncImages.asyncImage(image != null ? new ImageRequestModel.ImageSourceAsset(image, ImageRequestModel.ImageSourceKind.PickerAsset) : noImage, null, boxScope.matchParentSize(emptyModifier), null, null, null, null,
                        null, null, null, ContentScale.Companion.getCrop(), null, composerImpl, 48, 6, 3064);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1415297703);
                // The placeholder fills the same parent size in Colors.placeholder, so a tile
                // without an image keeps its size.
                Spacers.spacer(androidx.compose.foundation.c.b(boxScope.matchParentSize(emptyModifier), Colors.placeholder, Shapes.rectangle), composerImpl);
                composerImpl.endReplaceableGroup();
            }
            long labelBackground = Colors.labelBackground;
            // 8 serves as both the label's corner radius and its inner padding.
            float padding = 8;
            Modifier labelModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.c.b(emptyModifier, labelBackground,
                    Shapes.rounded(padding)), padding);
            String title = item.title;
            long labelColor = Colors.labelText;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            q7d.b(title, labelModifier, labelColor, TextUnits.sp(14), null, weight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 64976);
            GroupEnds.endNode(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // As in the other functions, modifier2 is the resolved modifier only when the body
            // ran.
            scope.updateScope(new GroupTileRestart(item, onClick, modifier2, changed, defaults));
        }
    }
}
