/*
 * Draws a horizontal row of rooms led by a create-room tile, plus a reusable card that puts a text
 * label under a rounded, clickable box. RoomsScreen reads the room summaries from its state and
 * remembers two handlers that turn clicks into actions sent through state.send. It hands the rooms
 * and handlers to RoomList, which fills a LazyRow with a fixed create item, an optional separator
 * and one item per room. Each composable follows the Compose calling convention: changed describes
 * which arguments differ since the last call, defaults names arguments to replace, and a restart
 * lambda calls the function again with the same arguments.
 */
package app.core;

import android.os.Parcelable;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

public final class RoomsScreenKt {

    /**
     * Shared padding used whenever a caller sets the defaults bit for contentPadding, in both
     * RoomList and RoomsScreen.
     */
    public static final PaddingValues defaultPadding = androidx.compose.foundation.layout.g.b(24, 24, 24, 24, 0);

    /**
     * changed packs three bits per argument, starting at bit 1: rooms in bits 1-3,
     * onCreateRoomClicked 4-6, onRoomClick 7-9, modifier 10-12 and contentPadding 13-15. A slot
     * value of 2 means unchanged, 4 changed and 6 static, and bit 0 forces the body to run.
     * Defaults bits 8 and 16 replace modifier and contentPadding with Modifier.Companion and
     * defaultPadding.
     */
    public static final void RoomList(final ImmutableList<SharedRoom> rooms, final Function0<Unit> onCreateRoomClicked, final Function1<? super SharedRoom, Unit> onRoomClick, Modifier modifier, PaddingValues contentPadding, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        PaddingValues contentPadding2;
        Intrinsics.checkNotNullParameter(rooms, "rooms");
        Intrinsics.checkNotNullParameter(onCreateRoomClicked, "onCreateRoomClicked");
        Intrinsics.checkNotNullParameter(onRoomClick, "onRoomClick");
        // The restart group opened here is closed by endRestartGroup on both the skip path and the
        // run path.
        Composer composerImpl = composer.startRestartGroup(1127077255);
        // When the caller left an argument's slot at 0, the composer compares it with the value
        // stored last time and records 4 or 2. A defaulted argument is recorded as 6 because its
        // value is fixed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(rooms) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onCreateRoomClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onRoomClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            contentPadding2 = contentPadding;
        } else if ((changed & 57344) == 0) {
            contentPadding2 = contentPadding;
            dirty |= composerImpl.changed(contentPadding2) ? 16384 : 8192;
        } else {
            contentPadding2 = contentPadding;
        }
        // The mask keeps bit 0 and the two outer bits of each slot, and 9362 is the value 2 in all
        // five slots. Skipping therefore needs every argument unchanged or static, the force bit
        // clear, and a composer that allows skipping. Example: all five unchanged gives dirty = 2
        // + 16 + 128 + 1024 + 8192 = 9362, so the body is skipped. If rooms changed, its slot
        // reads 4, the masked value becomes 9360, and the body runs.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. On the skip path modifier2 and
            // contentPadding2 keep the caller's values, and the restart lambda passes them back
            // together with defaults, so they are replaced again.
            if ((defaults & 8) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
                contentPadding2 = defaultPadding;
            }
            final PaddingValues paddingValues = contentPadding2;
            final Modifier modifier3 = modifier2;
            // Fixed item height plus the vertical content padding.
            float rowHeight = androidx.compose.foundation.layout.g.top(paddingValues) + 132;
            final class RowContent extends Lambda implements Function1 {
                RowContent() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    LazyListScope LazyRow = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    // The keys new room and separator are fixed strings. LazyRow requires keys to
                    // be unique among its items, so keys produced for rooms must differ from these
                    // two and from each other.
                    LazyRow.item("new room", null, (Function3) ComposableLambdaKt.composableLambdaInstance(810382629, true, new NewRoomItem(onCreateRoomClicked)));
                    ImmutableList<SharedRoom> immutableList = rooms;
                    // With no rooms the row holds only the create tile and no separator.
                    if (!immutableList.isEmpty()) {
                        LazyRow.item("separator", null, RoomsScreenSingletons.separatorContent);
                    }
                    // A key mapper is built only when SelectKeyLambda.INSTANCE is non-null;
                    // otherwise null is passed and LazyRow keys items by position. onRoomClick is
                    // handed to the per-item body together with the list.
                    LazyRow.items(immutableList.size(), SelectKeyLambda.INSTANCE != null ? new ListItemMapper7(immutableList, SelectKeyLambda.INSTANCE) : null, new IndexedItemMapper(immutableList, RoomTypeNameFunction.INSTANCE), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new RoomItemLambda(immutableList, onRoomClick)));
                    return Unit.INSTANCE;
                }
            }
            // RoomList's contentPadding slot in bits 13-15, shifted right by 6, lands in bits 7-9,
            // which is the slot of LazyRow's third argument. 24576 marks the fifth argument as
            // static. 234 sets defaults bits 1, 3, 5, 6 and 7, so the null and false placeholders
            // in those positions take LazyRow's own defaults. Example: unchanged padding is 2 <<
            // 13 = 16384, and 16384 >> 6 = 256 = 2 << 7.
            LazyDslKt.LazyRow(fm.here.uicore.util.ModifierUtils.decorate(androidx.compose.foundation.layout.h.e(modifier3, androidx.compose.foundation.layout.g.bottom(paddingValues) + rowHeight)), null, paddingValues, false, k30.g(16), null, null, false, new RowContent(), composerImpl, ((dirty >> 6) & 896) | 24576, 234);
        }
        // A null scope means the group needs no restart, so no lambda is registered.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = modifier2;
            final PaddingValues restartPadding = contentPadding2;
            final class RestartRoomList extends Lambda implements Function2 {
                RestartRoomList() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets the force bit, which the skip test requires to be clear, so
                    // the restarted call runs its body. defaults is passed unchanged, so defaulted
                    // arguments are resolved again.
                    RoomList(rooms, onCreateRoomClicked, onRoomClick, restartModifier, restartPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartRoomList());
        }
    }

    /**
     * Slots are state in bits 1-3, modifier in 4-6 and contentPadding in 7-9. Defaults bits 2 and
     * 4 select Modifier.Companion and defaultPadding.
     */
    public static final void RoomsScreen(final RoomMembersState state, Modifier modifier, PaddingValues contentPadding, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier modifier2;
        PaddingValues contentPadding2;
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composerImpl = composer.startRestartGroup(-1366514712);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            contentPadding2 = contentPadding;
        } else if ((changed & 896) == 0) {
            contentPadding2 = contentPadding;
            dirty |= composerImpl.changed(contentPadding2) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        // This is the same skip rule as RoomList, applied to three slots. 731 keeps bit 0 and the
        // outer bits of each slot, and 146 = 2 + 16 + 128 means all three are unchanged.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                contentPadding2 = defaultPadding;
            }
            ImmutableList<SharedRoom> rooms = state.roomSummaries;
            // Each handler sits in its own replaceable group, so its remembered slot is found at
            // the same place on every pass.
            composerImpl.startReplaceableGroup(-1710791442);
            int stateFlags = dirty & 14;
            Object createRoomHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // stateFlags == 4 means state was reported changed, so the handler is rebuilt to
            // capture the new state. Otherwise the cached handler is reused, and it is created on
            // the first pass, when the slot is still empty.
            if (stateFlags == 4 || createRoomHandler == empty) {
                final class CreateRoomClickHandler extends Lambda implements Function0 {
                    CreateRoomClickHandler() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // The click only sends an action through the state's send callback; this
                        // composable keeps no state of its own.
                        state.send.invoke(RoomMembersAction.OpenTemplatePicker.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                createRoomHandler = new CreateRoomClickHandler();
                composerImpl.updateRememberedValue(createRoomHandler);
            }
            Function0 onCreateRoomClicked = (Function0) createRoomHandler;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1710791381);
            Object roomClickHandler = composerImpl.rememberedValue();
            // This uses the same state test as the create handler, so both handlers are rebuilt on
            // the same passes.
            if (stateFlags == 4 || roomClickHandler == empty) {
                final class RoomClickHandler extends Lambda implements Function1 {
                    RoomClickHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        SharedRoom room = (SharedRoom) obj;
                        Intrinsics.checkNotNullParameter(room, "it");
                        // The clicked room's roomId is wrapped in RoomId, marked as a selection
                        // and sent as RoomChosen.
                        state.send.invoke(new RoomMembersAction.RoomChosen(new RoomSelection.Selected(new RoomId(room.roomId))));
                        return Unit.INSTANCE;
                    }
                }
                roomClickHandler = new RoomClickHandler();
                composerImpl.updateRememberedValue(roomClickHandler);
            }
            Function1 onRoomClick = (Function1) roomClickHandler;
            composerImpl.endReplaceableGroup();
            Parcelable.Creator<SharedRoom> creator = SharedRoom.CREATOR;
            // Shifting by 6 moves modifier flags from bits 4-6 to bits 10-12, and padding flags
            // from bits 7-9 to bits 13-15: the slots those arguments occupy in RoomList. Example:
            // unchanged modifier is 2 << 4 = 32, and 32 << 6 = 2048 = 2 << 10. The handler slots
            // stay 0, so RoomList compares them itself. defaults is 0 because the defaults were
            // already resolved here.
            int shifted = dirty << 6;
            RoomList(rooms, onCreateRoomClicked, onRoomClick, modifier2, contentPadding2, composerImpl, (shifted & 7168) | 8 | (shifted & 57344), 0);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = modifier2;
            final PaddingValues restartPadding = contentPadding2;
            final class RestartRoomsScreen extends Lambda implements Function2 {
                RestartRoomsScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // This re-invokes the screen with the captured state, the modifier and padding
                    // from this pass, and the original defaults mask.
                    RoomsScreen(state, restartModifier, restartPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new RestartRoomsScreen());
        }
    }

    /**
     * Draws a column holding a rounded box with backgroundColor and content, followed by label.
     * Slots are label in bits 1-3, backgroundColor 4-6, onClick 7-9, modifier 10-12 and content
     * 13-15. Defaults bits 8 and 16 fall back to Modifier.Companion and defaultCardContent.
     */
    public static final void LabeledCard(String label, long backgroundColor, Function0 onClick, Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Function3 content2;
        Composer composerImpl = composer.startRestartGroup(256655028);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            content2 = content;
        } else if ((changed & 57344) == 0) {
            content2 = content;
            dirty |= composerImpl.changedInstance(content2) ? 16384 : 8192;
        } else {
            content2 = content;
        }
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            if ((defaults & 8) != 0) {
                modifier2 = baseModifier;
            }
            content2 = (defaults & 16) != 0 ? RoomsScreenSingletons.defaultCardContent : content2;
            composerImpl.startReplaceableGroup(-1833125096);
            Object remembered = composerImpl.rememberedValue();
            // A new interaction source is obtained only when the remembered slot is empty. The
            // same source goes into the call that receives onClick and into the box's indication,
            // which ties the box's feedback to the card's interactions.
            InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty() ? InteractionSources.create(composerImpl) : remembered);
            composerImpl.endReplaceableGroup();
            Modifier clickableModifier = androidx.compose.foundation.h.a(androidx.compose.foundation.layout.b.a(modifier2, 0.75F, true), interactionSource, null, false, null, onClick, 28);
            Arrangement.HorizontalOrVertical spacing = k30.g(4);
            // The column's groups and node stay open until after the text call, so the label
            // becomes the column's second child, after the box.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignments.Companion.columnAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutMaterializer.materializerOf(clickableModifier);
            Applier applier = composerImpl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while inserting; on later passes the existing node is reused
            // and only its properties are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids rewriting it on every pass.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositeKeys.update(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            nx1.j(0, materializer, new p5c<>(composerImpl), composerImpl, 2058660585);
            // Weight 1 with fill set gives the box all the height left in the column after the
            // label.
            Modifier weighted = ColumnScopeInstance.INSTANCE.weight(androidx.compose.foundation.layout.h.d(baseModifier, 1.0F), 1.0F, true);
            float cornerRadius = 16;
            // backgroundColor and the clip share one rounded shape with radius 16. The indication
            // comes after the clip in the chain, so it is drawn inside the rounded corners.
            Modifier boxModifier = IndicationKt.indication(ClipKt.clip(androidx.compose.foundation.c.b(weighted, backgroundColor, PaddingFactory.roundedShape(cornerRadius)), PaddingFactory.roundedShape(cornerRadius)), interactionSource, (Indication) composerImpl.consume(IndicationKt.getLocalIndication()));
            Alignment boxAlignment = Alignments.Companion.boxAlignment;
            // This moves content's flags from bits 13-15 to bits 10-12. Example: unchanged content
            // is 2 << 13 = 16384, and 16384 >> 3 = 2048 = 2 << 10; 48 is added on top.
            int boxFlags = ((dirty >> 3) & 7168) | 48;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxMaterializer = LayoutMaterializer.materializerOf(boxModifier);
            // This is 6 for any boxFlags, because the masks drop every bit boxFlags can hold. So
            // the call below receives 0 as its first argument.
            int materializerFlags = ((((boxFlags << 3) & 112) << 9) & 7168) | 6;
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
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                CompositeKeys.update(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            nx1.j((materializerFlags >> 3) & 112, boxMaterializer, new p5c<>(composerImpl), composerImpl, 2058660585);
            // content runs with BoxScope as receiver. 6 marks that receiver static, and content's
            // flags move from bits 10-12 of boxFlags into bits 4-6; for example, 2048 >> 6 = 32 =
            // 2 << 4.
            content2.invoke(BoxScopeInstance.INSTANCE, composerImpl, ((boxFlags >> 6) & 112) | 6);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // (dirty & 14) passes label's change flags into the first slot of the text call.
            TextComposable.Text(label, androidx.compose.foundation.layout.h.d(baseModifier, 1.0F), 0L, TextUnits.sp(10), null, ht4.F, null, 0L, null, 3, 0L, 0, false, 1, null, null, composerImpl, (dirty & 14) | 199728, 3072, 56788);
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures modifier2 and content2 as resolved on this pass, plus
            // the original changed and defaults.
            restartScope.updateScope(new LabeledCardRestart(label, backgroundColor, onClick, modifier2, content2, changed, defaults));
        }
    }
}
