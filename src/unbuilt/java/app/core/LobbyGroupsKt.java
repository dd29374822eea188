package app.core;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;

import java.util.Collection;

/**
 * Composables for the lobby groups screen, plus the shared card size, corner shape and gradient
 * used by the group cards.
 */
public final class LobbyGroupsKt {
    public static final float cardHeight;
    public static final float cardWidth;
    public static final RoundedShape contentPadding = PaddingFactory.create(24);
    public static final GradientBrush brandGradient;

    static {
        cardWidth = 280;
        cardHeight = 100;
        // Gradient stops as (position, colour) pairs: Zero at 0.0 and Black at 0.02, so the change
        // happens within the first 2% of the brush.
        Pair2[] pair2Arr = new Pair2[2];
        Float fValueOf = Float.valueOf(0.0f);
        long long2 = Color2.Zero;
        pair2Arr[0] = new Pair2(fValueOf, new Color2(long2));
        Float fValueOf2 = Float.valueOf(0.02f);
        long long3 = Color2.Black;
        pair2Arr[1] = new Pair2(fValueOf2, new Color2(long3));
        int i3 = 3;
        brandGradient = GradientFactory.INSTANCE.createGradient(pair2Arr, i3, 6);
    }

    /**
     * Each parameter owns a three-bit slot in changed (masks 14, 112 and 896 for state, callbacks
     * and modifier). A slot is only worked out here when the caller left it unknown.
     */
    public static final void groupsContent(LobbyScreenState state, GroupsCallbacks callbacks, androidx.compose.ui.d modifier, Composer composer, int i, int i2) {
        ComposerImpl composerImplP = composer.p(-706444384);
        int changed;
        // A set bit in i2 means the argument was defaulted, so its slot is marked static and never
        // compared.
        if ((i2 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = (composerImplP.J(state) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= composerImplP.J(callbacks) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        androidx.compose.ui.d modifier2;
        if (defaultModifier != 0) {
            changed |= 384;
            modifier2 = modifier;
        } else if ((i & 896) == 0) {
            modifier2 = modifier;
            changed |= composerImplP.J(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // Skips only when every slot reports an unchanged argument and the composer allows
        // skipping. Otherwise the body runs in full.
        if ((changed & 731) == 146 && composerImplP.t()) {
            composerImplP.w();
        } else {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.d.a.b;
            }
            ScreenLocal screenLocal = (ScreenLocal) composerImplP.f(CompositionLocals.localScreen);
            // The flag is created once per call site and survives recomposition. It starts false
            // and is only replaced when the slot is still empty.
            composerImplP.e(-1879815203);
            Object objG2 = composerImplP.g();
            if (objG2 == Composer.a.a) {
                objG2 = StateFactory.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
                composerImplP.C(objG2);
            }
            MutableState ng = (MutableState) objG2;
            composerImplP.U(false);
            Collection items = state.talkingStartersState.items;
            // A null or empty group list counts as "no groups", and the lambdas always see the
            // latest value.
            MutableState mutableStateS = StateFactory.rememberUpdatedState(!(items == null || items.isEmpty()), composerImplP);
            androidx.compose.ui.d dVarS = TestTags.testTag(modifier2, "groups content");
            SolidFill gradientColorPainter = new SolidFill(Color2.Zero);
            AppScaffoldKt.AppScaffold(ComposableLambdas.composableLambda(2049230758, composerImplP, new PaddedContentComposable(state, ng)), dVarS, null, null,
                    gradientColorPainter, 0.0F, 0L, null,
                    ComposableLambdas.composableLambda(1175025070, composerImplP, new PaddedContentLambda(state, mutableStateS, callbacks, ng, screenLocal)),
                    composerImplP, 100696070, 236);
        }
        // Registers how to rerun this function on recomposition, with the same arguments and
        // default mask.
        RestartScope pz9VarY = composerImplP.Y();
        if (pz9VarY != null) {
            pz9VarY.block = new GroupsContentLambda(state, callbacks, modifier2, i, i2);
        }
    }

    public static final void setFlag(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Empty-state card: image, title, body text and a clickable "create group" row. A click calls
     * onCreateGroup.
     */
    public static final void emptyGroupsState(LobbyConfig config, Function0 onCreateGroup, androidx.compose.ui.d modifier, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = composer.p(1458830802);
        int i3;
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.J(config) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.l(onCreateGroup) ? 32 : 16;
        }
        int defaultModifier = i2 & 4;
        androidx.compose.ui.d modifier2;
        if (defaultModifier != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 896) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.J(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i3 & 731) == 146 && composerImpl.t()) {
            composerImpl.w();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            androidx.compose.ui.d dVarD = androidx.compose.foundation.layout.h.d(modifier2, 1.0F);
            long j = AppColors.cardBackground;
            RoundedShape shape = LobbyGroupsKt.contentPadding;
            androidx.compose.ui.d dVarF = androidx.compose.foundation.layout.g.f(ComposeUtils.clip(androidx.compose.foundation.c.b(dVarD,
                    j, shape), shape), 32);
            BiasAlign.Horizontal alignment = ((AlignmentDefaults.Companion) null).horizontal;
            // Every group or node opened from here on must be closed, in reverse order, by the
            // U/endNode calls at the end of the block. An unmatched start or end corrupts the
            // composition.
            composerImpl.e(-483455358);
            Arrangements.Vertical arrangement = Arrangements.defaultVertical;
            MeasurePolicy pv7VarA = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl);
            composerImpl.e(-1323940314);
            int i8 = composerImpl.P;
            LocalMap m99VarQ = composerImpl.Q();
            UiNode.companion.getClass();
            e$a aVar2 = UiNode.Setters.constructor;
            Materializer oy1VarA = LayoutFactory.materializerOf(dVarF);
            Applier applier = composerImpl.a_4;
            // Nodes can only be emitted through the expected applier. Any other type fails at
            // once.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.s();
            // When inserting, a new layout node is created. Otherwise the existing node is reused
            // and only its setters run below.
            if (composerImpl.O) {
                composerImpl.y(aVar2);
            } else {
                composerImpl.A();
            }
            MeasurePolicySetter setMeasurePolicy = UiNode.Setters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, pv7VarA, setMeasurePolicy);
            LocalMapSetter setLocalMap = UiNode.Setters.setLocalMap;
            NodeUpdater.set(composerImpl, m99VarQ, setLocalMap);
            KeyHashSetter setKeyHash = UiNode.Setters.setKeyHash;
            // The key hash is written on insert, or when the stored value differs from the current
            // one.
            if (composerImpl.O || !Intrinsics.a(composerImpl.g(), i8)) {
                KeyHashes.update(i8, composerImpl, i8, setKeyHash);
            }
            Materializers.apply(0, oy1VarA, new ChildrenContent<>(composerImpl), composerImpl, 2058660585);
            AsyncImages.asyncImage(config.assets.emptyImage, null,
                    androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.h.d(companion, 1.0F), 160), null,
                    null, null, null, null, null, null, null, null, composerImpl, 432, 0, 4088);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, 24), composerImpl);
            Texts.text(ComposeUtils.stringResource(R.string.lobby_groups_empty_title, composerImpl), null, 0L, TextUnits.sp(20), null, FontWeight.F, null, 0L, null, 3, 0L,
                    0, false, 0, null, null, composerImpl, 199680, 0, 64982);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, 8), composerImpl);
            androidx.compose.ui.d dVarM = DrawModifiers.alpha(companion, 0.5F);
            Texts.text(ComposeUtils.stringResource(R.string.lobby_groups_empty_text, composerImpl), dVarM, 0L, TextUnits.sp(14), null, FontWeight.E, null, 0L, null, 3, 0L, 0,
                    false, 0, null, null, composerImpl, 199728, 0, 64980);
            float f1 = 4;
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, f1), composerImpl);
            // the boolean argument is a placeholder; bit mask 3 leaves it at its default
            androidx.compose.ui.d dVarG = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.h.b(ComposeUtils.clip(companion,
                    ShapeDefaults.buttonShape), false, new SemanticRole(0), onCreateGroup, 3), 48, f1);
            // Inner column for the clickable row. It uses the same arrangement and alignment as
            // the outer card.
            composerImpl.e(-483455358);
            MeasurePolicy pv7VarA2 = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composerImpl);
            composerImpl.e(-1323940314);
            int i11 = composerImpl.P;
            LocalMap m99VarQ2 = composerImpl.Q();
            Materializer oy1VarA2 = LayoutFactory.materializerOf(dVarG);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.y(aVar2);
            } else {
                composerImpl.A();
            }
            NodeUpdater.set(composerImpl, pv7VarA2, setMeasurePolicy);
            NodeUpdater.set(composerImpl, m99VarQ2, setLocalMap);
            if (composerImpl.O || !Intrinsics.a(composerImpl.g(), i11)) {
                KeyHashes.update(i11, composerImpl, i11, setKeyHash);
            }
            Materializers.apply(0, oy1VarA2, new ChildrenContent<>(composerImpl), composerImpl, 2058660585);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, 16), composerImpl);
            String s = ComposeUtils.stringResource(R.string.lobby_groups_empty_create_button, composerImpl);
            FontWeight weight = FontWeight.G;
            Texts.text(s, null, 0L, TextUnits.sp(14), null, weight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 65494);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, f1), composerImpl);
            TrailingIcon.show(6, f1, null, 0.0F, composerImpl, 54, 12);
            Spacers.spacer(androidx.compose.foundation.layout.h.n(companion, f1), composerImpl);
            composerImpl.U(false);
            composerImpl.U(true);
            GroupEnds.endNode(composerImpl, false, false, false, true);
            composerImpl.U(false);
            composerImpl.U(false);
        }
        RestartScope pz9VarY = composerImpl.Y();
        if (pz9VarY != null) {
            pz9VarY.block = new ContentLambda5(config, onCreateGroup, modifier2, i, i2);
        }
    }
}
