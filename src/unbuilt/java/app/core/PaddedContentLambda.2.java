package app.core;

import androidx.compose.ui.node.e$a;

/**
 * This is a content slot that takes the content padding, the composer and the changed flags. It
 * lays out the list, an item box sized from the scroll offset, and optional controls.
 */
public final class PaddedContentLambda extends ArityLambda implements Lambda3 {
    public final ValueHolder<Boolean> showControls;
    public final ContentRenderer content;
    public final MapScreenState state;
    public final ActionHandler actions;
    public final MutableValue<Boolean> controlsExpanded;

    public PaddedContentLambda(MapScreenState state, MutableValue showControls, ContentRenderer content, MutableValue controlsExpanded, ActionHandler actions) {
        super(3);
        this.content = content;
        this.state = state;
        this.showControls = showControls;
        this.controlsExpanded = controlsExpanded;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding paddingValues = (ContentPadding) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Checks.checkParameter(paddingValues, "contentPadding");
        // When the caller left paddingValues' changed bits empty, the composer compares it
        // directly: 4 marks it changed, 2 marks it unchanged.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when paddingValues is known to be unchanged (the masked bits
        // give 18) and the composer allows skipping.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ListState listState = ListStates.rememberState(0, composer, 3);
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d wrapped = androidx.compose.foundation.layout.h.v(modifierCompanion, null, false, 3);
            // The same width limit is passed to both the list modifier and the item modifier.
            float maxWidth = 640;
            androidx.compose.ui.d listModifier = androidx.compose.ui.draw.a.c(androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.h.r(wrapped, maxWidth), 1.0f), PaddingSides.only(paddingValues, 16)), 0.0f, MapDimens.TOP_PADDING, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535), MapDrawing.BACKGROUND);
            PaddingSpec basePadding = PaddingMath.plus(PaddingSides.only(paddingValues, Sides.SIDE_FLAGS | 32), androidx.compose.foundation.layout.g.a(0.0f, 16, 1));
            ValueHolder<Boolean> showControls = this.showControls;
            // 32 is added to the last padding side only while the controls are shown.
            PaddingSpec listPadding = PaddingMath.plus(basePadding, androidx.compose.foundation.layout.g.b(0.0f, 0.0f, 0.0f, showControls.getValue().booleanValue() ? (float) 32 : 0, 7));
            composer.startReplaceableGroup(-1242183883);
            MapScreenState state = this.state;
            boolean stateChanged = composer.changed(state);
            Object listContent = composer.rememberedValue();
            Object empty = ComposeContext.Companion.EMPTY;
            // The builder is recreated when state changes so the list items read the current
            // state. Otherwise it is reused across recompositions.
            if (stateChanged || listContent == empty) {
                listContent = new BoidsListBuilder(state);
                composer.updateRememberedValue(listContent);
            }
            Lambda1 itemsContent = (Lambda1) listContent;
            composer.endReplaceableGroup();
            ListLayouts.lazyColumn(listModifier, listState, listPadding, false, null, null, null, false, itemsContent, composer, 0, 248);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.DENSITY);
            composer.startReplaceableGroup(-1242182296);
            Object offsetState = composer.rememberedValue();
            // This is remembered with no key, so it keeps the listState and density captured on
            // the first composition even if either changes later.
            if (offsetState == empty) {
                offsetState = DerivedValues.derive(new ScrollOffsetCalculator(listState, density));
                composer.updateRememberedValue(offsetState);
            }
            ValueHolder offset = (ValueHolder) offsetState;
            // visible is derived from offset, so readers recompose only when its result changes,
            // not on every scroll change.
            Object visibleState = GroupHelper.nextGroupValue(composer, -1242181992);
            if (visibleState == empty) {
                visibleState = DerivedValues.derive(new VisibilityCheck(offset));
                composer.updateRememberedValue(visibleState);
            }
            ValueHolder visible = (ValueHolder) visibleState;
            composer.endReplaceableGroup();
            // The effect is keyed on this value, so it restarts each time visibility flips.
            Boolean visibleKey = ((Boolean) visible.getValue()).booleanValue();
            composer.startReplaceableGroup(-1242181882);
            boolean stateChangedForEffect = composer.changed(state);
            Object effectBlock = composer.rememberedValue();
            // A new block is remembered when state changes, but the launched effect is keyed only
            // on visibleKey. A block swapped in while the key is unchanged does not restart the
            // effect.
            if (stateChangedForEffect || effectBlock == empty) {
                effectBlock = new VisibilityEffect(state, visible, null);
                composer.updateRememberedValue(effectBlock);
            }
            Lambda2 effect = (Lambda2) effectBlock;
            composer.endReplaceableGroup();
            Effects.launched(visibleKey, effect, composer);
            composer.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxPolicies.rememberPolicy(((Alignments.Companion) null).BOX_ALIGNMENT, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiNodeFactory.COMPANION.getClass();
            e$a nodeConstructor = UiNodeFactory.Companion.CONSTRUCTOR;
            ComposableBlock materialized = LayoutModifiers.materializerOf(modifierCompanion);
            // The node can only be created under a NodeApplier. Any other applier aborts the
            // composition.
            if (!(composer.getApplier() instanceof NodeApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first insertion; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, policy, UiNodeFactory.Companion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer, localMap, UiNodeFactory.Companion.SET_LOCAL_MAP);
            UiNodeFactory.Companion.KeyHashSetter keyHashSetter = UiNodeFactory.Companion.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdates.apply(keyHash, composer, keyHash, keyHashSetter);
            }
            ContentCalls.invokeMaterialized(0, materialized, new UpdaterWrapper<>(composer), composer, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            ContentItem item = state.item;
            // Reading offset here makes this part of the layout update as the list scrolls.
            androidx.compose.ui.d itemModifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.h.o(androidx.compose.foundation.layout.g.e(boxScope.d(modifierCompanion, ((Alignments.Companion) null).ITEM_ALIGNMENT), PaddingSides.only(paddingValues, 16)), maxWidth, ((DpValue) offset.getValue()).value), MapDimens.ITEM_SIZE);
            this.content.render(item, itemModifier, composer, 0);
            // These four calls close, in reverse order, the content group, the node and the two
            // groups opened before the node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (showControls.getValue().booleanValue()) {
                MutableValue<Boolean> controlsExpanded = this.controlsExpanded;
                boolean expanded = controlsExpanded.getValue().booleanValue();
                Boolean trueValue = Boolean.TRUE;
                boolean toggleOn = Checks.areEqual(state.toggleState, trueValue);
                androidx.compose.ui.d fillWidth = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0f);
                ActionHandler actionHandler;
                // Shifting left by 24 moves paddingValues' three changed bits (bits 1 to 3) to
                // bits 25 to 27, the slot of the callee's ninth argument. Every action shares the
                // same handler, state and expanded flag.
                LobbyDialButtonKt.LobbyDialButton(expanded, new ToggleExpandedAction(actionHandler = this.actions, state, controlsExpanded), toggleOn, new ResetStateAction(actionHandler, state, controlsExpanded), new StopScreenShareAction(actionHandler, state, controlsExpanded), new SecondaryControlAction(actionHandler, state, controlsExpanded), new TertiaryControlAction(actionHandler, state, controlsExpanded), fillWidth, paddingValues, composer, changedFlags << 24 & 0xe000000 | 0xc00000, 0);
            }
        }
        return UnitValue.INSTANCE;
    }
}
