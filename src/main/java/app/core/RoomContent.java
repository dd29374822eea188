/*
 * Composes the room screen as a top-start box that holds a RoomViewport followed by a Particles
 * layer. render first folds each argument's change state into two bit sets, dirty and dirty1, and
 * skips the whole body when every argument is unchanged. Otherwise it remembers a modifier builder
 * that stacks pointer-input handlers for tools, for dragging the selected element and for sending
 * actions. It also passes the viewport a content lambda that lists elements, head-hands,
 * reactions, drawings and cursors in that order. Afterwards it registers a restart lambda so the
 * runtime can run render again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomContent {
    /**
     * Parameters cursors through tools fill dirty's ten 3-bit slots (bits 1 to 30) in declaration
     * order, and send and modifier fill dirty1's first two. changed and changed1 carry the
     * caller's codes in the same layout. defaults holds one bit per parameter, from bit 0
     * (cursors) up to 0x800 (modifier).
     */
    public static final void render(CursorState cursors, LayerStateStore drawings, CanvasElementManager elements, HeadHandsState headHands,
            ParticleState particles, ReactionState reactions, ViewportTransform viewport, FocusController selection,
            StateMachineFactory elementScopeFactory, ToolHandler tools, Function1<? super CanvasAction, Unit> send,
            Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(cursors, "cursors");
        Intrinsics.checkNotNullParameter(drawings, "drawings");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(headHands, "headHands");
        Intrinsics.checkNotNullParameter(particles, "particles");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(viewport, "viewport");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(elementScopeFactory, "elementScopeFactory");
        Intrinsics.checkNotNullParameter(tools, "tools");
        Intrinsics.checkNotNullParameter(send, "send");
        // The group opened here is closed by endRestartGroup below on both the skipping and the
        // composing path.
        Composer composerImpl = composer.startRestartGroup(-277187977);
        // In a slot, code 2 means the argument equals the stored one and code 4 means it changed.
        // changedBits (32) is code 4 shifted into dirty1's second slot and is used for a changed
        // modifier.
        int unchangedBits = 2;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(cursors) ? 4 : 2) | changed;
        }
        int changedBits = 32;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(drawings) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(elements) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(headHands) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(particles) ? 16384 : 8192;
        }
        int reactionsBits;
        if ((defaults & 0x20) != 0) {
            // 196608 is code 6 shifted into the reactions slot (6 << 15), the same pattern as the
            // defaulted slots above; 1572864 below is 6 << 18 for viewport.
            reactionsBits = 196608;
            dirty |= reactionsBits;
        } else if ((0x70000 & changed) == 0) {
            reactionsBits = composerImpl.changed(reactions) ? 131072 : 65536;
            dirty |= reactionsBits;
        }
        int viewportBits;
        if ((defaults & 0x40) != 0) {
            viewportBits = 1572864;
            dirty |= viewportBits;
        } else if ((changed & 0x380000) == 0) {
            viewportBits = composerImpl.changed(viewport) ? 1048576 : 524288;
            dirty |= viewportBits;
        }
        int selectionBits;
        if ((defaults & 0x80) != 0) {
            selectionBits = 12582912;
            dirty |= selectionBits;
        } else if ((changed & 0x1c00000) == 0) {
            selectionBits = composerImpl.changed(selection) ? 8388608 : 4194304;
            dirty |= selectionBits;
        }
        int factoryBits;
        if ((defaults & 0x100) != 0) {
            factoryBits = 100663296;
            dirty |= factoryBits;
        } else if ((0xe000000 & changed) == 0) {
            factoryBits = composerImpl.changed(elementScopeFactory) ? 67108864 : 33554432;
            dirty |= factoryBits;
        }
        int toolsBits;
        if ((defaults & 0x200) != 0) {
            toolsBits = 805306368;
            dirty |= toolsBits;
        } else if ((changed & 0x70000000) == 0) {
            toolsBits = composerImpl.changed(tools) ? 536870912 : 268435456;
            dirty |= toolsBits;
        }
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            // send is a function, so it is compared by instance with changedInstance rather than
            // by changed.
            dirty1 = changed1 | (composerImpl.changedInstance(send) ? 4 : unchangedBits);
        } else {
            dirty1 = changed1;
        }
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= !composerImpl.changed(modifier) ? 16 : changedBits;
        }
        Modifier resolvedModifier;
        // Skip the whole body when no argument changed since the last composition.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On the skip path the passed modifier is kept for the restart lambda even when its
            // default bit is set.
            resolvedModifier = modifier;
        } else {
            Modifier emptyModifier = Modifier.Companion;
            // A set default bit for modifier replaces whatever was passed with the empty Modifier.
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            } else {
                resolvedModifier = modifier;
            }
            // Moves the modifier's code from bits 4 to 6 of dirty1 down to the first-slot
            // position.
            int boxFlags = dirty1 >> 3 & 0xe;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutMaterializer.materializerOf(resolvedModifier);
            // The shifted value is a multiple of 8192, up to 0xE000, so it shares no bits with
            // 0x1c00. This evaluates to 6 for every boxFlags from 0 to 14, and the flags passed to
            // invokeContent below come out as 0.
            int materializerFlags = (boxFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created on first insertion and the existing one is reused on later
            // compositions; the setters that follow update that node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids an update on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.update(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
            }
            Materializers.invokeContent(materializerFlags >> 3 & 0x70, materializer, new p5c<>(composerImpl), composerImpl, 2058660585);
            Modifier fillModifier = androidx.compose.foundation.layout.h.c(emptyModifier, 1.0F);
            PaddingValues padding = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            composerImpl.startReplaceableGroup(-1241738213);
            // invalid is 1 when any value captured by the remembered lambda changed: send (code 4
            // in dirty1), tools (536870912 is 4 << 27), elements (256), selection (8388608) or
            // viewport (1048576). The other arguments are not checked because that lambda does not
            // read them.
            int invalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | (((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0));
            Object remembered = composerImpl.rememberedValue();
            // A new lambda is built and stored when an input changed or nothing is remembered yet.
            // Otherwise the stored instance is reused, so RoomViewport receives the same object
            // while those inputs hold.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                final class ViewportModifier extends Lambda implements Function1 {
                    public ViewportModifier() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o1) {
                        Modifier viewportModifier = (Modifier) o1;
                        Intrinsics.checkNotNullParameter(viewportModifier, "$this$RoomViewport");
                        ToolHandler toolState = tools;
                        Intrinsics.checkNotNullParameter(toolState, "tools");
                        // The tools handler is added only while tools are visible, keyed by that
                        // visibility flag.
                        if (toolState.isVisible()) {
                            viewportModifier = PointerInputModifiers.pointerInput(viewportModifier, toolState.isVisible(), new ToolsInputHandler(toolState, null));
                        }
                        Intrinsics.checkNotNullParameter(viewportModifier, "<this>");
                        CanvasElementManager elementManager = elements;
                        Intrinsics.checkNotNullParameter(elementManager, "elements");
                        FocusController focus = selection;
                        Intrinsics.checkNotNullParameter(focus, "selection");
                        ViewportTransform transform = viewport;
                        Intrinsics.checkNotNullParameter(transform, "viewport");
                        // The selected id is read each time the lambda runs. When nothing is
                        // selected, or the manager returns null for that id, no drag handler is
                        // added.
                        ElementId value = (ElementId) focus.selectedId.getValue();
                        CanvasElementState element = value != null ? elementManager.getElementState(value.value) : null;
                        // The send handler is always added last, with the constant key
                        // Unit.INSTANCE. Handlers are layered in the order tools, element drag,
                        // send, each applied to the modifier built so far.
                        return PointerInputModifiers.pointerInput(element != null
                                ? PointerInputModifiers.pointerInput(viewportModifier, element, new ElementDragHandler(elementManager, element, transform, null))
                                : viewportModifier, Unit.INSTANCE, new SendInputHandler(null, send));
                    }
                }
                ViewportModifier modifierLambda = new ViewportModifier();
                composerImpl.updateRememberedValue(modifierLambda);
                remembered = modifierLambda;
            }
            Function1 viewportModifier = (Function1) remembered;
            composerImpl.endReplaceableGroup();
            final class ViewportContent extends Lambda implements Function1 {
                public ViewportContent() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o1) {
                    RoomViewportScope viewportScope = (RoomViewportScope) o1;
                    Intrinsics.checkNotNullParameter(viewportScope, "$this$RoomViewport");
                    CanvasElementManager elementManager = elements;
                    // Elements come from the manager's sorted list and use the layered form with
                    // key, offset, size and layer selectors; the later collections use plain keyed
                    // items.
                    List elementItems = (List) elementManager.sortedElementStates.getValue();
                    ElementKeys elementKeys = ElementKeys.instance;
                    ElementOffsets elementOffsets = ElementOffsets.instance;
                    ElementSizes elementSizes = ElementSizes.instance;
                    ElementLayers elementLayers = ElementLayers.instance;
                    ElementItemContent elementContent = new ElementItemContent(selection, viewport, elements, tools, elementScopeFactory, send);
                    viewportScope.layeredItems(elementItems, elementKeys, elementOffsets, elementSizes, elementLayers,
                            (Function3) new ComposableLambdaImpl(-960380603, true, elementContent));
                    HeadHandsState hands = headHands;
                    List handItems = (List) hands.sharedState.getValue();
                    HeadHandItemContent handContent = new HeadHandItemContent(elementManager, hands);
                    ComposableLambdaImpl handLambda = new ComposableLambdaImpl(335125334, true, handContent);
                    viewportScope.items(handItems, HeadHandKeys.instance, (Function3) handLambda);
                    ReactionState reactionState = reactions;
                    // Reactions, drawings and cursors are each copied into a new list from the
                    // map's values or entries at this point.
                    List reactionItems = new ArrayList(reactionState.active.values());
                    ReactionItemContent reactionContent = new ReactionItemContent(reactionState);
                    ComposableLambdaImpl reactionLambda = new ComposableLambdaImpl(914073451, true, reactionContent);
                    viewportScope.items(reactionItems, ReactionKeys.instance, (Function3) reactionLambda);
                    LayerStateStore drawingStore = drawings;
                    List drawingItems = new ArrayList(drawingStore.drawingStates.entrySet());
                    ViewportTransform transform;
                    // The viewport is assigned to transform inline and reused for the cursor
                    // content below.
                    DrawingItemContent drawingContent = new DrawingItemContent(transform = viewport, drawingStore);
                    ComposableLambdaImpl drawingLambda = new ComposableLambdaImpl(-1092166252, true, drawingContent);
                    viewportScope.items(drawingItems, DrawingKeys.instance, (Function3) drawingLambda);
                    CursorState cursorState = cursors;
                    List cursorItems = new ArrayList(cursorState.pointers.entrySet());
                    CursorItemContent cursorContent = new CursorItemContent(transform, cursorState);
                    ComposableLambdaImpl cursorLambda = new ComposableLambdaImpl(-1805812045, true, cursorContent);
                    viewportScope.items(cursorItems, CursorKeys.instance, (Function3) cursorLambda);
                    return Unit.INSTANCE;
                }
            }
            // The flags move the viewport's slot (bits 19 to 21) down to the first slot. 0x1b0,
            // which is 0x30 | 0x180, marks the next two arguments, padding and fillModifier, with
            // code 6.
            RoomViewport.render(viewport, padding, fillModifier, viewportModifier, new ViewportContent(), composerImpl, dirty >> 18 & 0xe | 0x1b0, 0);
            // dirty >> 12 & 0xe moves the particles slot (bits 13 to 15) into the first slot; the
            // modifier carries the test tag particles.
            Particles.render(particles, androidx.compose.foundation.layout.h.c(androidx.compose.ui.platform.TestTagKt.testTag(emptyModifier, "particles"), 1.0F), composerImpl, dirty >> 12 & 0xe, 0);
            // Closes the box's node and the groups opened for it before the restart group ends.
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        }
        // endRestartGroup may return null; a restart lambda is registered only when a scope comes
        // back.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captured so the restart reuses whichever modifier this pass resolved.
            Modifier finalModifier = resolvedModifier;
            // Lets the runtime restart this group with the same arguments.
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Bit 0 is set on changed before it passes through ChangedFlags.update.
                    // changed1 goes through without it, and defaults is passed unchanged.
                    RoomContent.render(cursors, drawings, elements, headHands, particles, reactions, viewport, selection, elementScopeFactory, tools, send,
                            finalModifier, restartComposer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
