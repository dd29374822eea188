/*
 * Content body for a padded screen. It shows a lazy list of width at most 640, an overlay item
 * drawn by a supplied renderer and, optionally, a row of lobby controls. The list items are built
 * from LobbyScreenState. The list's scroll state feeds a derived offset, which positions the
 * overlay and drives a derived visibility flag. Each flip of that flag relaunches an effect that
 * receives the state. Controls appear only while showControls is true, and at the same time the
 * list gains 32 extra bottom padding. Every control action receives the same haptic feedback,
 * state and controlsExpanded flag.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PaddedContentLambda extends LambdaBase implements Function3 {
    public final State<Boolean> showControls;
    public final StateRenderer3 content;
    public final LobbyScreenState state;
    /**
     * Passed unchanged to each control action along with state and controlsExpanded.
     */
    public final HapticFeedback actions;
    /**
     * The dial button reads this as its expanded value, and each action receives the same
     * MutableState.
     */
    public final MutableState<Boolean> controlsExpanded;

    public PaddedContentLambda(LobbyScreenState state, State showControls, StateRenderer3 content, MutableState controlsExpanded, HapticFeedback actions) {
        super(3);
        this.content = content;
        this.state = state;
        this.showControls = showControls;
        this.controlsExpanded = controlsExpanded;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // Unset padding flag bits are resolved by asking the composer: 4 when the padding changed,
        // 2 when it is the same.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // When the resolved bits show no change and the composer is skipping, the list, the
        // overlay and the controls are all left as they were.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list state is remembered, so the scroll position persists and the offset
            // calculator reads the same instance on every pass.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier wrapped = androidx.compose.foundation.layout.h.v(modifierCompanion, null, false, 3);
            // The 640 cap is used for both the list modifier and the overlay item modifier, so the
            // two share the same width limit.
            float maxWidth = 640;
            Modifier listModifier = androidx.compose.ui.draw.a.c(androidx.compose.ui.graphics.a.b(androidx.compose.foundation.layout.g.j(androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.h.c(androidx.compose.foundation.layout.h.r(wrapped, maxWidth), 1.0f), PaddingSides.only(paddingValues, 16)), 0.0f, MapDimens.TOP_PADDING, 0.0f, 0.0f, 13), 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535), DrawBackgroundLambda.INSTANCE);
            PaddingValues basePadding = PaddingSides.plus(PaddingSides.only(paddingValues, PaddingSides.Horizontal | 32), androidx.compose.foundation.layout.g.a(0.0f, 16, 1));
            State<Boolean> showControls = this.showControls;
            // Bottom padding grows by 32 only while controls are shown. With controls off, the
            // list padding is just the base padding.
            PaddingValues listPadding = PaddingSides.plus(basePadding, androidx.compose.foundation.layout.g.b(0.0f, 0.0f, 0.0f, showControls.getValue().booleanValue() ? (float) 32 : 0, 7));
            composer.startReplaceableGroup(-1242183883);
            LobbyScreenState state = this.state;
            boolean stateChanged = composer.changed(state);
            Object listContent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The item builder is recreated whenever the state object changes, so the LazyColumn
            // receives a new content lambda for each new state.
            if (stateChanged || listContent == empty) {
                listContent = new BoidsListBuilder(state);
                composer.updateRememberedValue(listContent);
            }
            Function1 itemsContent = (Function1) listContent;
            composer.endReplaceableGroup();
            LazyDslKt.LazyColumn(listModifier, listState, listPadding, false, null, null, null, false, itemsContent, composer, 0, 248);
            // The current Density is handed to the offset calculator together with the list state.
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            composer.startReplaceableGroup(-1242182296);
            Object offsetState = composer.rememberedValue();
            // The offset and visibility derived states are created only on first composition.
            // Later compositions reuse them, and each recomputes when the snapshot values it reads
            // change.
            if (offsetState == empty) {
                offsetState = SnapshotStateKt.derivedStateOf(new ScrollOffsetCalculator(listState, density));
                composer.updateRememberedValue(offsetState);
            }
            State offset = (State) offsetState;
            Object visibleState = zi2.a(composer, -1242181992);
            if (visibleState == empty) {
                visibleState = SnapshotStateKt.derivedStateOf(new VisibilityCheck(offset));
                composer.updateRememberedValue(visibleState);
            }
            State visible = (State) visibleState;
            composer.endReplaceableGroup();
            // Keying LaunchedEffect on this boolean restarts VisibilityEffect each time visibility
            // flips, cancelling the previous run.
            Boolean visibleKey = ((Boolean) visible.getValue()).booleanValue();
            composer.startReplaceableGroup(-1242181882);
            boolean stateChangedForEffect = composer.changed(state);
            Object effectBlock = composer.rememberedValue();
            // The block is rebuilt when state changes, but a rebuilt block alone does not restart
            // the running effect, because only the key is compared.
            if (stateChangedForEffect || effectBlock == empty) {
                effectBlock = new VisibilityEffect(state, visible, null);
                composer.updateRememberedValue(effectBlock);
            }
            Function2 effect = (Function2) effectBlock;
            composer.endReplaceableGroup();
            EffectsKt.LaunchedEffect(visibleKey, effect, composer, 0);
            // This Box hosts the rendered overlay item; the item aligns itself to top center
            // inside it.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 materialized = Layouts.materializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, keyHashSetter);
            }
            Materializers.invokeContent(0, materialized, new p5c<>(composer), composer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ViewState item = state.artboardState;
            // The current offset value is read here together with maxWidth, so each offset change
            // recomposes the item's modifier.
            Modifier itemModifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.h.o(androidx.compose.foundation.layout.g.e(boxScope.align(modifierCompanion, Alignment.Companion.getTopCenter()), PaddingSides.only(paddingValues, 16)), maxWidth, ((Float) offset.getValue()).floatValue()), MapDimens.ITEM_SIZE);
            this.content.render(item, itemModifier, composer, 0);
            // These calls close the Box's groups and node in the reverse of their opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Controls are read from the same showControls state that added the extra list
            // padding, so the two always appear together.
            if (showControls.getValue().booleanValue()) {
                MutableState<Boolean> controlsExpanded = this.controlsExpanded;
                boolean expanded = controlsExpanded.getValue().booleanValue();
                Boolean trueValue = Boolean.TRUE;
                // Comparing with TRUE treats a null talkingStartersVisible as off.
                boolean toggleOn = Intrinsics.areEqual(state.talkingStartersVisible, trueValue);
                Modifier fillWidth = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0f);
                HapticFeedback actionHandler;
                // All five actions receive the same handler, state and controlsExpanded. The
                // padding's change bits are shifted into the position this call expects for its
                // padding argument.
                LobbyDialButtonKt.LobbyDialButton(expanded, new ToggleExpandedAction(actionHandler = this.actions, state, controlsExpanded), toggleOn, new ResetStateAction(actionHandler, state, controlsExpanded), new StopScreenShareAction(actionHandler, state, controlsExpanded), new SecondaryControlAction(actionHandler, state, controlsExpanded), new TertiaryControlAction(actionHandler, state, controlsExpanded), fillWidth, paddingValues, composer, changedFlags << 24 & 0xe000000 | 0xc00000, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
