/*
 * Renders the group-settings room screens with the Compose runtime: a scaffold, a list of rooms
 * with a removal flow, an expandable room panel, single room rows, a header banner and two
 * confirmation dialogs. Every function opens a restart group and builds a change bitmask from its
 * arguments. It skips its body when all arguments read unchanged; otherwise it emits layout nodes
 * and child calls. It then registers a lambda that reruns it with the same arguments. The calls
 * chain as showRoomEntry to showRemoveRoomDialog to showHeaderBanner, and showExpandableRoom to
 * showRoomItem to showConfirmationDialog. Selection and expansion live in remembered MutableState
 * slots.
 */
package app.core;

import android.net.Uri;
import android.os.Parcelable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

import java.util.List;

/**
 * Holds only static composable functions and no fields. Any per-call state, such as the selected
 * room or the expanded flag, is kept in the composer's remembered slots at the position of the
 * call.
 */
public final class GroupRoomDialogsKt {

    /**
     * Displays the remove-room confirmation dialog.
     */
    public static final void showRemoveRoomDialog(final RoomInfo room, final ResultSupplier<Unit> onCancel, final ResultSupplier<Unit> onConfirm, Composer composer, final int changed) {
        // The change bitmask uses three bits per parameter starting at bit 1, in the order room,
        // onCancel, onConfirm. A slot is set to 4 when the composer reports a change and to 2 when
        // it does not. Bit 0 is carried over unchanged from the caller's mask.
        int flags;
        // Dialog body. It receives the dialog's ColumnScope, the composer and a change mask, and
        // emits the room banner, then the title string, then the warning string, always in that
        // order.
        final class AlertDialogTitle extends LambdaBase implements Function3 {
            /**
             * Captured when the lambda is built. Its name, color and image URL feed the banner.
             */
            final RoomInfo $room;

            AlertDialogTitle(final RoomInfo roomInfo) {
                super(3);
                this.$room = roomInfo;
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                int flags = ((Number) obj3).intValue();
                ColumnScope $this$AlertDialog = (ColumnScope) obj;
                Composer $composer = (Composer) obj2;
                int changedFlags = flags;
                Intrinsics.checkNotNullParameter($this$AlertDialog, "$this$AlertDialog");
                // The body is skipped only when the mask ANDed with 81 equals 16 and the composer
                // allows skipping. Otherwise all three children are emitted in the same fixed
                // order, which keeps their slot positions stable across passes.
                if (((changedFlags & 81) != 16) || !$composer.getSkipping()) {
                    Modifier imageModifier = androidx.compose.foundation.layout.h.r(Modifier.Companion, 180);
                    final RoomInfo roomInfo = $room;
                    // Passes the room's nullable color and image URL straight through.
                    // showHeaderBanner uses Palette.Default for a null color and passes a null Uri
                    // for a null URL.
                    GroupRoomDialogsKt.showHeaderBanner(roomInfo.name, roomInfo.color, roomInfo.imageUrl, imageModifier, $composer, 3072, 0);

                    String title = StringResources.stringResource(fm.here.android.R.string.group_settings_remove_room_title, $composer);
                    FontWeight fontWeight3 = FontWeight.Companion.getBold();
                    q7d.b(title, null, 0L, TextUnits.sp(20), null, fontWeight3, null, 0L, null, 0, 0L, 0, false, 0, null, null, $composer, 199680, 0, 65494);

                    String removeWarning = StringResources.stringResource(fm.here.android.R.string.group_settings_remove_room_text, $composer);
                    q7d.b(removeWarning, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
                } else {
                    // Keeps what the previous pass emitted instead of running the body again.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

        // Button row of the dialog. The first button is wired to the enclosing call's onCancel,
        // the second to onConfirm. Both are read from the outer parameters rather than stored in
        // fields.
        final class AlertDialogButtons extends LambdaBase implements Function2 {
            AlertDialogButtons() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                int flags = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj;
                int changedFlags = flags;
                // Mask 11 covers bit 0 plus the low and high bits of the first slot. A value of 2
                // means the composer argument reads unchanged, so the buttons from the last pass
                // are kept.
                if (((changedFlags & 11) != 2) || !$composer.getSkipping()) {
                    String cancelLabel = StringResources.stringResource(fm.here.android.R.string.button_no_way, $composer);
                    Dialogs.dialogButton(cancelLabel, onCancel, null, false, null, null, $composer, 0, 60);
                    String confirmLabel = StringResources.stringResource(fm.here.android.R.string.button_do_it, $composer);
                    Dialogs.dialogButton(confirmLabel, onConfirm, null, false, null, null, $composer, 196608, 28);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

        // Opens the restart group that endRestartGroup closes further down. The skip path and the
        // full path both fall through to that end call, and the composer needs that to keep groups
        // balanced.
        Composer working = composer.startRestartGroup(-1155723923);
        // A zero room slot means the caller left the comparison to this function, so changed()
        // asks the composer. A non-zero slot is kept exactly as the caller set it.
        if ((changed & 14) == 0) {
            flags = (working.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Callbacks are compared by instance through changedInstance, so a new lambda object on
        // every pass makes this slot read 32 even if it behaves the same.
        if ((changed & 112) == 0) {
            flags |= working.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= working.changedInstance(onConfirm) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the 2 bit and the high bit of each slot, and 146 is 2 + 16 + 128.
        // So the dialog is skipped only when all three arguments read unchanged. Example: room
        // same (2), onCancel new (32), onConfirm same (128) gives 162 & 731 = 130, so the dialog
        // is emitted again.
        if ((flags & 731) == 146 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            // onCancel is the dialog's first argument as well as the cancel button's action.
            // (flags >> 3 & 14) moves onCancel's slot from bits 4-6 down to bits 1-3 to match that
            // position. For example, flags 162 gives 20 & 14 = 4, which reads as changed.
            DialogComponents.AlertDialog(
                    onCancel,
                    null,
                    null,
                    null,
                    (Function2) ComposableLambdas.composableLambda(1700159746, working, new AlertDialogButtons()),
                    (Function3) ComposableLambdas.composableLambda(-1974229743, working, new AlertDialogTitle(room)),
                    working,
                    (flags >> 3 & 14) | 0x36000,
                    14
            );
        }
        // A null scope means there is nothing to register. Otherwise the lambda below lets the
        // composer rerun this call on its own with the arguments captured here.
        ScopeUpdateScope scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart lambda that calls showRemoveRoomDialog again with the room and both
            // callbacks of this call.
            final class RemoveRoomDialogUpdater extends LambdaBase implements Function2 {
                RemoveRoomDialogUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Starts from the incoming mask with bit 0 set, not from the computed flags,
                    // so the rerun rebuilds its slots from the same starting point as this call.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    final ResultSupplier<Unit> resultSupplier = onCancel;
                    final ResultSupplier<Unit> resultSupplier2 = onConfirm;
                    GroupRoomDialogsKt.showRemoveRoomDialog(room, resultSupplier, resultSupplier2, $composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            // Replaces any restart lambda registered earlier for this scope, so the latest
            // arguments are the ones reused.
            scopeUpdate.updateScope(new RemoveRoomDialogUpdater());
        }
    }

    /**
     * Shows the rooms of the supplied {@code room} item inside a themed box with a close button,
     * and asks for confirmation once a room has been picked for removal.
     */
    public static final void showRoomItem(final GroupSettingsState.RoomListItem room, final ResultSupplier<Unit> onClick, Composer composer, final int changed) {
        // Content of the room panel. A box holds the room list with a close button laid over its
        // top-end corner. After the box, a confirmation dialog is emitted for as long as a room is
        // selected.
        final class RoomListSection extends LambdaBase implements Function2 {
            final ResultSupplier<Unit> $onClick;
            final GroupSettingsState.RoomListItem $room;
            /**
             * Selection owned by the enclosing call and shared with the list callbacks. A null
             * value means no room is waiting for confirmation.
             */
            final MutableState<SharedRoom> $selectedRoom;

            RoomListSection(final ResultSupplier<Unit> resultSupplier, final GroupSettingsState.RoomListItem roomListItem, MutableState<SharedRoom> mutableState) {
                super(2);
                this.$onClick = resultSupplier;
                this.$room = roomListItem;
                this.$selectedRoom = mutableState;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                final Composer $composer2 = (Composer) obj;
                // Same two-bit skip test as the dialog button row: a masked value of 2 with
                // skipping allowed keeps the previous output.
                if ((((Number) obj2).intValue() & 11) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    Modifier fillModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
                    Modifier modifier = androidx.compose.foundation.c.a(fillModifier, GroupRoomParts.outlineGradient(), null, 6);
                    final ResultSupplier<Unit> resultSupplier = $onClick;
                    $composer2.startReplaceableGroup(733328855);
                    // The box lays its children out from the top-start corner. Because the list
                    // and the close button are both children of it, the button sits on top of the
                    // list.
                    MeasurePolicy measurePolicy2 = BoxLayout.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2);
                    $composer2.startReplaceableGroup(-1323940314);
                    // The compound key hash identifies this position in the composition. It is
                    // written onto the node below so the node can be matched to its position.
                    final int compoundKeyHash = $composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 composableLambda = Layouts.materializerOf(modifier);
                    // A layout node needs an Applier. If invalidApplier returns instead of
                    // throwing, the throw null that follows still ends the call with a
                    // NullPointerException.
                    if (!($composer2.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // On the first pass a node is created with the ComposeUiNode constructor. On
                    // later passes the existing node is reused, and the setters below update it.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    Updater.set($composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 companion2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node was just inserted or when the
                    // remembered hash differs from the current one.
                    if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                        CompositeKeyHashes.apply(compoundKeyHash, $composer2, compoundKeyHash, companion2);
                    }
                    Materializers.apply(0, composableLambda, new SkippableUpdater<>($composer2), $composer2, 2058660585);
                    BoxScopeInstance cVar = BoxScopeInstance.INSTANCE;
                    Modifier rowModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.g.j(companion, 0.0F, 16, 0.0F, 0.0F, 13), 180), 1.0F);
                    final GroupSettingsState.RoomListItem roomListItem = $room;
                    final ImmutableList<SharedRoom> rooms = roomListItem.rooms;
                    $composer2.startReplaceableGroup(-1012289280);
                    // The list callback is rebuilt only when the room item reads as changed or the
                    // slot is still empty. Otherwise RoomList receives the same instance as on the
                    // last pass.
                    boolean changed = $composer2.changed(roomListItem);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new RoomListItemLambda(roomListItem);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    final ResultSupplier onSelected = (ResultSupplier) rememberedValue2;

                    // The selection callback is stored once and never re-keyed. It only closes
                    // over selectedRoom, which is itself remembered for the life of this position.
                    Object rememberedValue3 = GroupHelpers.nextRememberedValue($composer2, -1012289222);
                    final MutableState<SharedRoom> selectedRoom = $selectedRoom;
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new RoomSelectionLambda(selectedRoom);
                        $composer2.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onRoomSelected = (Function1) rememberedValue3;
                    $composer2.endReplaceableGroup();

                    Parcelable.Creator<SharedRoom> creator = SharedRoom.CREATOR;
                    RoomsScreenKt.RoomList(rooms, onSelected, onRoomSelected, rowModifier, null, $composer2, 3464, 16);

                    // The close button is aligned to the box's top-end corner and runs onClick
                    // directly when pressed.
                    Modifier buttonModifier = cVar.align(companion, Alignment.Companion.getTopEnd());
                    float insetSize = 12;
                    PaddingValues insets = androidx.compose.foundation.layout.g.b(insetSize, insetSize, insetSize, insetSize, 0);
                    ActionButtons.IconActionButton(
                            resultSupplier,
                            buttonModifier,
                            0L,
                            0.0F,
                            insets,
                            false,
                            null,
                            Defaults.CollapseButtonContent,
                            $composer2,
                            12607488,
                            108
                    );

                    // These four ends close, in reverse order, the groups and the node opened for
                    // the box. Their number and order must match the starts above, or the
                    // composer's group structure breaks.
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();

                    // The selection is read after the box has been closed, so the dialog is
                    // emitted as a sibling of the box rather than inside it.
                    final SharedRoom roomForRemoval = selectedRoom.getValue();
                    if (roomForRemoval != null) {
                        $composer2.startReplaceableGroup(-1012288777);
                        final ResultSupplier<Unit> clickRef = $onClick;
                        // The cancel callback is reused only while onClick is the same instance
                        // and a value is already stored. Otherwise a new RoomRemoveLambda over
                        // onClick and the selection state replaces it.
                        boolean clickChanged = $composer2.changed(clickRef);
                        Object removeCallback = $composer2.rememberedValue();
                        MutableState<SharedRoom> pendingRemoval;
                        if (!clickChanged && removeCallback != empty) {
                            pendingRemoval = selectedRoom;
                        } else {
                            removeCallback = new RoomRemoveLambda(clickRef, pendingRemoval = selectedRoom);
                            $composer2.updateRememberedValue(removeCallback);
                        }
                        final ResultSupplier cancelRemove = (ResultSupplier) removeCallback;
                        $composer2.endReplaceableGroup();

                        // RoomConfirmLambda is created anew on every pass that shows the dialog.
                        // It captures the list item, the room being removed, onClick and the
                        // selection state.
                        GroupRoomDialogsKt.showConfirmationDialog(
                                roomForRemoval,
                                cancelRemove,
                                new RoomConfirmLambda(roomListItem, roomForRemoval, clickRef, pendingRemoval),
                                $composer2,
                                8
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // showRoomItem uses two parameter slots: room in bits 1-3 and onClick in bits 4-6.
        Composer $composer = composer.startRestartGroup(1976224534);
        int originalChanged;
        if ((changed & 14) == 0) {
            originalChanged = ($composer.changed(room) ? 4 : 2) | changed;
        } else {
            originalChanged = changed;
        }
        // 91 keeps bit 0 plus the 2 bit and the high bit of both slots, and 18 is 2 + 16. The
        // panel is skipped only when room and onClick both read unchanged. When the caller left
        // the onClick slot at zero, it is filled in here first.
        if ((((changed & 112) == 0 ? originalChanged | ($composer.changedInstance(onClick) ? 32 : 16) : originalChanged) & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(25070075);
            // The selection starts as null in a state compared by structural equality. It is
            // created once for this position and survives later passes.
            Object selectedRoomHolder = $composer.rememberedValue();
            if (selectedRoomHolder == Composer.Companion.getEmpty()) {
                selectedRoomHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(selectedRoomHolder);
            }
            final MutableState selectedRoom = (MutableState) selectedRoomHolder;
            $composer.endReplaceableGroup();
            ((Function2) ComposableLambdas.composableLambda(1527753034, $composer, new RoomListSection(onClick, room, selectedRoom))).invoke($composer, 6);
        }
        ScopeUpdateScope currentScope = $composer.endRestartGroup();
        if (currentScope != null) {
            // Restart lambda that calls showRoomItem again with the same room and onClick.
            final class RoomItemUpdater extends LambdaBase implements Function2 {
                RoomItemUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is added to the incoming mask before it is passed to
                    // updateChangedFlags, the same way the dialog rerun does it.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    GroupRoomDialogsKt.showRoomItem(room, onClick, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            currentScope.updateScope(new RoomItemUpdater());
        }
    }

    /**
     * Displays a confirmation dialog for the specific {@code room}.
     */
    public static final void showConfirmationDialog(final SharedRoom room, final ResultSupplier onDismiss, final ResultSupplier onConfirm, Composer composer, final int changed) {
        // Same three-slot scheme as showRemoveRoomDialog, in the order room, onDismiss, onConfirm.
        Composer working = composer.startRestartGroup(-1253462174);
        int flags;
        if ((changed & 14) == 0) {
            flags = (working.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= working.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= working.changedInstance(onConfirm) ? 256 : 128;
        }
        // Skipped only when room, onDismiss and onConfirm all read unchanged (731 / 146) and the
        // composer allows skipping.
        if ((flags & 731) == 146 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            // onDismiss is passed as the dialog's first argument, with its change slot shifted
            // down by (flags >> 3 & 14). The button and text content are built as composable
            // lambdas keyed inside this group.
            DialogComponents.AlertDialog(
                    onDismiss,
                    null,
                    null,
                    null,
                    (Function2) ComposableLambdas.composableLambda(886386807, working, new ConfirmationDialogButtons(onDismiss, onConfirm)),
                    (Function3) ComposableLambdas.composableLambda(1382274310, working, new ConfirmationDialogText(room)),
                    working,
                    (flags >> 3 & 14) | 0x36000,
                    14
            );
        }
        ScopeUpdateScope currentScope = working.endRestartGroup();
        if (currentScope != null) {
            // ConfirmationDialogUpdater receives the incoming mask and the three arguments, so a
            // rerun starts from the same bits as this call.
            currentScope.updateScope(new ConfirmationDialogUpdater(room, onDismiss, onConfirm, changed));
        }
    }

    /**
     * Shows a row representing the supplied {@code room}.
     *
     * @param room the room to be represented
     * @param modifier modifiers to apply to the row
     * @param clickRemove the function to be invoked when clicked to be removed
     * @param removable if {@code true}, a removal icon is displayed next to the room, nothing
     * otherwise
     */
    public static final void showRoomRow(final RoomInfo room, Modifier modifier, final ResultSupplier clickRemove, boolean removable, Composer composer, final int changed, final int defaultMask) {
        // defaultMask has one bit per parameter: 1 for room, 2 for modifier, 4 for clickRemove, 8
        // for removable. A set bit means the caller omitted that argument.
        int flags;
        Modifier rowModifier;
        ResultSupplier removeHandler;
        Composer working = composer.startRestartGroup(1016839395);
        // An omitted room gets slot value 6. The skip test reads the 2 bit of that value as
        // unchanged, so the composer is not asked.
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (working.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Omitted arguments get both low slot bits (48, 384, 3072) for the same reason. Their real
        // default values are filled in only after the skip test.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            flags |= 48;
            rowModifier = modifier;
        } else if ((changed & 112) == 0) {
            rowModifier = modifier;
            flags |= working.changed(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }
        int removeDefault = defaultMask & 4;
        if (removeDefault != 0) {
            flags |= 384;
            removeHandler = clickRemove;
        } else if ((changed & 896) == 0) {
            removeHandler = clickRemove;
            flags |= working.changedInstance(clickRemove) ? 256 : 128;
        } else {
            removeHandler = clickRemove;
        }
        int removableDefault = defaultMask & 8;
        if (removableDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= working.changed(removable) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the 2 bit and the high bit of four slots, and 1170 is 2 + 16 + 128
        // + 1024. Example: if every argument reads unchanged, including removable as 1024, the row
        // is skipped. If removable flips, its slot becomes 2048 and the row is emitted again.
        if ((flags & 5851) == 1170 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // Defaults are applied only on this path: Modifier.Companion, NoOpAction.INSTANCE, and
            // removable set to true. The restart lambda receives defaultMask, so a rerun applies
            // them again.
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            if (removeDefault != 0) {
                removeHandler = NoOpAction.INSTANCE;
            }
            if (removableDefault != 0) {
                removable = true;
            }

            // Row children are centered vertically and separated by spacedBy(spacing), with
            // spacing set to 12.
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            float spacing = 12;
            Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(spacing);
            working.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, verticalAlignment, working);
            working.startReplaceableGroup(-1323940314);
            int compoundHash = working.getCompoundKeyHash();
            CompositionLocalMap localMap = working.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Layouts.materializerOf(rowModifier);
            // Traced: the flags-dependent term lands in bits 4-6. The << 9 moves it to bits 13-15,
            // and & 7168 clears it. So materializerHash is always 6, and (6 >> 3) & 112 passes 0
            // below.
            int materializerHash = (((flags >> 3 & 14) | 432) << 3 & 112) << 9 & 7168 | 6;
            // The applier is read once here and checked again before the inner column node is
            // created.
            Applier applier = working.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            working.startReusableNode();
            if (working.getInserting()) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(working, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(working, localMap, setLocalMap);
            Function2 companion2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (working.getInserting() || !Intrinsics.areEqual(working.rememberedValue(), compoundHash)) {
                CompositeKeyHashes.apply(compoundHash, working, compoundHash, companion2);
            }
            Materializers.apply((materializerHash >> 3) & 112, materializer, new SkippableUpdater<>(working), working, 2058660585);

            // The image is clipped with Shapes.rounded using the same 12 value as the row spacing.
            Modifier imageModifier = ComposeUtils.clip(androidx.compose.foundation.layout.h.o(companion, 112, 64), Shapes.rounded(spacing));
            Integer roomColor = room.color;
            // Uses the room's color converted by GroupRoomParts.argb, or Palette.Default when the
            // color is null, together with the rectangle shape.
            Modifier imageModifier2 = androidx.compose.foundation.c.b(imageModifier, roomColor != null ? GroupRoomParts.argb(roomColor) : Palette.Default, Shapes.rectangle);
            String imageSource = room.imageUrl;
            // A null imageUrl passes a null Uri instead of calling Uri.parse. Crop scaling is
            // requested for the image.
            AsyncImages.asyncImage(imageSource != null ? Uri.parse(imageSource) : null, null, imageModifier2, null, null, null, null, null, null, null, ContentScale.Companion.getCrop(), null, working, 48, 6, 3064);
            // The weight is the literal 1.0, so this check never throws and coerceAtMost leaves it
            // at 1.0. The column takes the row width left over by the image and, when it is shown,
            // the remove icon.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement columnModifier = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            working.startReplaceableGroup(-483455358);
            // The column stacks the name and the last-active text from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), working);
            working.startReplaceableGroup(-1323940314);
            int columnCompoundHash = working.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = working.getCurrentCompositionLocalMap();
            Function3 columnMaterializer = Layouts.materializerOf(columnModifier);

            // Repeats the applier check for the column node, using the applier read for the row.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            working.startReusableNode();

            // Uses the same ComposeUiNode constructor, setters and key-hash rule as the row,
            // because both are plain layout nodes.
            if (working.getInserting()) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, columnPolicy, setMeasurePolicy);
            Updater.set(working, columnLocalMap, setLocalMap);
            if (working.getInserting() || !Intrinsics.areEqual(working.rememberedValue(), columnCompoundHash)) {
                CompositeKeyHashes.apply(columnCompoundHash, working, columnCompoundHash, companion2);
            }
            Materializers.apply(0, columnMaterializer, new SkippableUpdater<>(working), working, 2058660585);

            String roomName = room.name;
            FontWeight boldWeight = FontWeight.Companion.getBold();
            q7d.b(roomName, null, Palette.OnSurface, 0L, null, boldWeight, null, 0L, null, 0, 0L, 0, false, 2, null, null, working, 196608, 3072, 57306);
            // The last-active text sits in its own replaceable group, so it can appear or
            // disappear without shifting the slots that follow.
            working.startReplaceableGroup(-749594169);
            Instant lastActiveTimestamp = GroupRoomParts.lastActive(room);
            // No text is emitted when lastActive returns null. Otherwise relativeTime of that
            // instant is inserted into the format string.
            if (lastActiveTimestamp != null) {
                String activeFormat = StringResources.formatString(fm.here.android.R.string.group_settings_room_last_active_fmt,
                        new Object[]{GroupRoomParts.relativeTime(lastActiveTimestamp)}, working);
                FontWeight activeFontWeight = FontWeight.Companion.getNormal();
                q7d.b(activeFormat, null, Palette.Secondary, TextUnits.sp(10), null, activeFontWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, working, 199680, 0, 65490);
                Unit unit = Unit.INSTANCE;
            }
            GroupEnds.endNode(working, false, false, true, false);
            working.endReplaceableGroup();
            working.startReplaceableGroup(1524339694);
            // The remove icon is emitted only when removable is true. (flags >> 6 & 14) moves
            // clickRemove's slot from bits 7-9 down to bits 1-3, matching removeHandler as
            // IconButton's first argument.
            if (removable) {
                IconButtons.IconButton(removeHandler, null, false, null, Defaults.RemoveIconContent, working, (flags >> 6 & 14) | 24576, 14);
            }
            GroupEnds.endNode(working, false, false, true, false);
            working.endReplaceableGroup();
        }
        ScopeUpdateScope currentScope = working.endRestartGroup();
        if (currentScope != null) {
            // Captures rowModifier and removeHandler after defaults were filled in, together with
            // defaultMask and the incoming mask.
            currentScope.updateScope(new RoomRowUpdater(room, rowModifier, removeHandler, removable, changed, defaultMask));
        }
    }

    /**
     * Shows the supplied {@code room} item behind an expand button; once expanded, the full
     * room item is displayed until it gets collapsed again.
     */
    public static final void showExpandableRoom(final GroupSettingsState.RoomListItem room, Modifier modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        Modifier rowModifier;
        Composer working = composer.startRestartGroup(-345740141);
        // Same default scheme as showRoomRow, with bit 1 for room and bit 2 for modifier.
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (working.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            flags |= 48;
            rowModifier = modifier;
        } else if ((changed & 112) == 0) {
            rowModifier = modifier;
            flags |= working.changed(modifier) ? 32 : 16;
        } else {
            rowModifier = modifier;
        }
        // Skipped only when room and modifier both read unchanged (91 / 18) and the composer
        // allows skipping.
        if ((flags & 91) == 18 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            // The expanded flag starts as false and lives in this call's slot, so each expandable
            // room keeps its own flag.
            working.startReplaceableGroup(-302954319);
            Object expandedHolder = working.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedHolder == empty) {
                expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                working.updateRememberedValue(expandedHolder);
            }
            MutableState expandedState = (MutableState) expandedHolder;
            working.endReplaceableGroup();

            Modifier animatedModifier = androidx.compose.animation.c.a(rowModifier, null, 3);
            working.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, working);
            working.startReplaceableGroup(-1323940314);
            int boxHash = working.getCompoundKeyHash();
            CompositionLocalMap localMap = working.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxMaterializer = Layouts.materializerOf(animatedModifier);
            if (!(working.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            working.startReusableNode();
            if (working.getInserting()) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(working, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 companion2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (working.getInserting() || !Intrinsics.areEqual(working.rememberedValue(), boxHash)) {
                CompositeKeyHashes.apply(boxHash, working, boxHash, companion2);
            }
            Materializers.apply(0, boxMaterializer, new SkippableUpdater<>(working), working, 2058660585);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While collapsed, a single button is shown centered in the box. While expanded, the
            // full room panel is shown in its place.
            if (!(Boolean) expandedState.getValue()) {
                working.startReplaceableGroup(1506296649);
                Modifier buttonModifier = boxScope.align(androidx.compose.foundation.layout.g.h(companion, 0.0F, 16, 1), Alignment.Companion.getCenter());
                long buttonColor = Palette.Accent;
                working.startReplaceableGroup(1506296776);
                Object collapsedCallback = working.rememberedValue();
                // ExpandRoomLambda is built once over expandedState. No key is needed, because the
                // state object for this slot never changes.
                if (collapsedCallback == empty) {
                    collapsedCallback = new ExpandRoomLambda(expandedState);
                    working.updateRememberedValue(collapsedCallback);
                }
                ResultSupplier expandHandler = (ResultSupplier) collapsedCallback;
                working.endReplaceableGroup();
                ButtonComposable.button(expandHandler, buttonModifier, false, false, null, buttonColor, 0L, false, 0.0F, null, Defaults.ExpandButtonContent, working, 6, 6, 988);
                working.endReplaceableGroup();
            } else {
                // The two branches use different group keys, so their remembered callbacks never
                // share a slot when the flag flips.
                working.startReplaceableGroup(1506296961);
                working.startReplaceableGroup(1506297013);
                Object expandedRoomModifier = working.rememberedValue();
                if (expandedRoomModifier == empty) {
                    // CollapseRoomLambda becomes showRoomItem's onClick. That onClick drives the
                    // panel's close button and also its removal callbacks.
                    expandedRoomModifier = new CollapseRoomLambda(expandedState);
                    working.updateRememberedValue(expandedRoomModifier);
                }
                ResultSupplier resultSupplier = (ResultSupplier) expandedRoomModifier;
                working.endReplaceableGroup();
                // Only room's slot is forwarded. 48 fills onClick's slot with both low bits, so
                // showRoomItem skips its changedInstance call and, after & 91, sees 16, the
                // unchanged value. This fits a callback that is remembered once.
                int stackedFlags = flags & 14;
                showRoomItem(room, resultSupplier, working, stackedFlags | 48);
                working.endReplaceableGroup();
            }
            GroupEnds.endNode(working, false, true, false, false);
        }
        ScopeUpdateScope currentScope = working.endRestartGroup();
        if (currentScope != null) {
            // AvatarContentWrapper reruns showExpandableRoom with room, rowModifier, the incoming
            // mask and defaultMask.
            currentScope.updateScope(new AvatarContentWrapper(room, rowModifier, changed, defaultMask));
        }
    }

    /**
     * Shows the rooms associated to the supplied {@code room-list}, and asks for confirmation
     * once a room has been picked for removal.
     */
    public static final void showRoomEntry(final GroupSettingsState.RoomListItem room, final PaddingValues paddingValues, Modifier modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        Modifier rowModifier;
        Composer roomEntryComposer = composer.startRestartGroup(1040050237);
        // Three slots here: room in bit 1, paddingValues in bit 2, modifier in bit 4 of
        // defaultMask.
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (roomEntryComposer.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaultMask & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= roomEntryComposer.changed(paddingValues) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            flags |= 384;
            rowModifier = modifier;
        } else if ((changed & 896) == 0) {
            rowModifier = modifier;
            flags |= roomEntryComposer.changed(modifier) ? 256 : 128;
        } else {
            rowModifier = modifier;
        }
        // Skipped only when room, paddingValues and modifier all read unchanged (731 / 146) and
        // the composer allows skipping.
        if ((flags & 731) == 146 && roomEntryComposer.getSkipping()) {
            roomEntryComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            // The selection starts as null. It is shared by the list builder and the removal
            // dialog below.
            roomEntryComposer.startReplaceableGroup(1342496475);
            Object entrySelection = roomEntryComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (entrySelection == empty) {
                entrySelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                roomEntryComposer.updateRememberedValue(entrySelection);
            }
            MutableState selectedRoom = (MutableState) entrySelection;
            roomEntryComposer.endReplaceableGroup();

            Modifier cardModifier = androidx.compose.foundation.layout.g.e(rowModifier, paddingValues);
            float verticalPadding = 16;
            float horizontalPadding = 22;
            PaddingValues paddingValues2 = androidx.compose.foundation.layout.g.b(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, 0);
            // The same 16 value also sets the spacing between list items through spacedBy.
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangements.spacedBy(verticalPadding);
            roomEntryComposer.startReplaceableGroup(1342496706);
            // roomChanged is 1 only when room's slot is exactly 4, meaning the composer reported a
            // change on this pass. A slot of 2, or 6 when room was omitted, keeps the stored
            // builder. Example: 6 & 14 = 6, so there is no rebuild.
            int roomChanged = (flags & 14) == 4 ? 1 : 0;
            Object contentSlot = roomEntryComposer.rememberedValue();
            if (roomChanged != 0 || contentSlot == empty) {
                // LazyListBuilder receives both the room item and the selection state, so it is
                // rebuilt when the item changes but keeps the same state object.
                contentSlot = new LazyListBuilder(room, selectedRoom);
                roomEntryComposer.updateRememberedValue(contentSlot);
            }
            Function1 listContent = (Function1) contentSlot;
            roomEntryComposer.endReplaceableGroup();

            LazyLists.column(cardModifier, null, paddingValues2, false, verticalArrangement, null, null, false, listContent, roomEntryComposer, 24576, 234);
            // Read after the list call, so the dialog follows the list as a sibling. Only a
            // non-null selection opens it.
            final RoomInfo roomInfo = (RoomInfo) selectedRoom.getValue();
            if (roomInfo != null) {
                roomEntryComposer.startReplaceableGroup(-1049690927);
                Object dismissSlot = roomEntryComposer.rememberedValue();
                MutableState pendingRoom;
                // The cancel callback is remembered once over selectedRoom. No key is needed,
                // because that state object is stable for this position.
                if (dismissSlot == empty) {
                    dismissSlot = new RoomPickerLambda(pendingRoom = selectedRoom);
                    roomEntryComposer.updateRememberedValue(dismissSlot);
                } else {
                    pendingRoom = selectedRoom;
                }
                ResultSupplier onCancel = (ResultSupplier) dismissSlot;
                roomEntryComposer.endReplaceableGroup();

                // RemoveRoomCallback is built anew on every pass. It captures the list item, the
                // room being shown and the selection state.
                RemoveRoomCallback onRemove = new RemoveRoomCallback(room, roomInfo, pendingRoom);
                Parcelable.Creator<RoomInfo> creator = RoomInfo.CREATOR;
                showRemoveRoomDialog(roomInfo, onCancel, onRemove, roomEntryComposer, 56);
            }
        }
        ScopeUpdateScope scopeUpdate = roomEntryComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // PlayerControlsLambda reruns showRoomEntry with the same room, padding, rowModifier,
            // mask and defaultMask.
            scopeUpdate.updateScope(new PlayerControlsLambda(room, paddingValues, rowModifier, changed, defaultMask));
        }
    }

    /**
     * Displays the group settings scaffold for the supplied {@code state}.
     */
    public static final void showRoomScaffold(final GroupSettingsState state, Modifier modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        Modifier rowModifier;
        Composer working = composer.startRestartGroup(-329354684);
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (working.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            flags |= 48;
            rowModifier = modifier;
        } else if ((changed & 112) == 0) {
            rowModifier = modifier;
            flags |= (working.changed(modifier) ? 32 : 16);
        } else {
            rowModifier = modifier;
        }
        // Skipped only when state and modifier both read unchanged (91 / 18) and the composer
        // allows skipping.
        if ((flags & 91) == 18 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            androidx.compose.ui.graphics.Brush topBarContainer = GradientFactory.solid(Palette.Surface);
            long topBarContent = Palette.OnSurface;
            // All three scaffold slots are composable lambdas over the same state. Each is keyed
            // inside this group so the same wrapper is reused across passes.
            Function3 scaffoldContent = (Function3) ComposableLambdas.composableLambda(-16095106, working, new ContentPaddingScaffold(state));
            Function2 topBar = (Function2) ComposableLambdas.composableLambda(-632325029, working, new GroupSettingsTopBar(state));
            Function3 bodyContent = (Function3) ComposableLambdas.composableLambda(1203936630, working, new RoomsSectionContent(state));

            // flags & 112 forwards the modifier's slot unchanged, because rowModifier is also
            // AppScaffold's second argument.
            AppScaffoldKt.AppScaffold(bodyContent, rowModifier, null, topBar, topBarContainer, 0.0F, topBarContent, null, scaffoldContent, working, flags & 112 | 0x6008c06, 164);
        }
        ScopeUpdateScope scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            // GroupSettingsScaffoldUpdater reruns the scaffold with state, rowModifier, the
            // incoming mask and defaultMask.
            scopeUpdate.updateScope(new GroupSettingsScaffoldUpdater(state, rowModifier, changed, defaultMask));
        }
    }

    /**
     * Shows a banner with an associated {@code color}, image and {@code title}.
     */
    public static final void showHeaderBanner(final String title, final Integer color, final String imageUrl, Modifier modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        Modifier rowModifier;
        Composer working = composer.startRestartGroup(1392103030);
        // Four slots here: title, color, imageUrl and modifier, marked in defaultMask bits 1, 2, 4
        // and 8.
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (working.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaultMask & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= (working.changed(color) ? 32 : 16);
        }
        if ((defaultMask & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            // imageUrl is compared through a PhotoUrl wrapper built new on each call. Because
            // changed() compares values with equals, whether this slot reads as changed depends on
            // PhotoUrl's equality.
            flags |= (working.changed(imageUrl != null ? new PhotoUrl(imageUrl) : null) ? 256 : 128);
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            flags |= 3072;
            rowModifier = modifier;
        } else if ((changed & 7168) == 0) {
            rowModifier = modifier;
            flags |= (working.changed(modifier) ? 2048 : 1024);
        } else {
            rowModifier = modifier;
        }
        // Skipped only when all four slots read unchanged (5851 / 1170, as in showRoomRow) and the
        // composer allows skipping.
        if ((flags & 5851) == 1170 && working.getSkipping()) {
            working.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }

            Modifier aspectRatioModifier = androidx.compose.foundation.layout.b.a(rowModifier, 1.7F, false);
            float cornerSize = 16;
            // Clipped with a 16 rounded shape. It uses color through GroupRoomParts.argb, or
            // Palette.Default when the color is null.
            Modifier bannerModifier = androidx.compose.foundation.c.b(ComposeUtils.clip(aspectRatioModifier, Shapes.rounded(cornerSize)), color != null ? GroupRoomParts.argb(color) : Palette.Default,
                    Shapes.rectangle);
            working.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, working);
            working.startReplaceableGroup(-1323940314);
            int boxHash = working.getCompoundKeyHash();
            CompositionLocalMap localMap = working.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxMaterializer = Layouts.materializerOf(bannerModifier);
            if (!(working.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            working.startReusableNode();
            if (working.getInserting()) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(working, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 companion2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (working.getInserting() || !Intrinsics.areEqual(working.rememberedValue(), boxHash)) {
                CompositeKeyHashes.apply(boxHash, working, boxHash, companion2);
            }
            Materializers.apply(0, boxMaterializer, new SkippableUpdater<>(working), working, 2058660585);

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The image is sized to match the box, so the clip and color above frame it, and a
            // null URL passes a null Uri.
            Modifier imageModifier = boxScope.matchParentSize(companion);
            AsyncImages.asyncImage(imageUrl != null ? Uri.parse(imageUrl) : null, null, imageModifier, null, null, null, null, null, null, null,
                    ContentScale.Companion.getCrop(), null, working, 48, 6, 3064);
            // The title is anchored to the box's bottom-start corner, over the image.
            Modifier textModifier = androidx.compose.foundation.layout.h.d(boxScope.align(companion, Alignment.Companion.getBottomStart()), 1.0F);
            // Scrim behind the title, fading from transparent to 75% opacity.
            long scrimColor = Palette.Scrim;
            long transparentScrim = EmojiPickerUiParts.withAlpha(scrimColor, 0.0F);
            long translucentScrim = EmojiPickerUiParts.withAlpha(scrimColor, 0.75F);
            Modifier scrimedModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.c.a(textModifier,
                    GroupRoomParts.verticalGradient(transparentScrim, translucentScrim), null, 6), cornerSize);
            FontWeight textWeight = FontWeight.Companion.getBold();
            long textSize = TextUnits.sp(14);
            // flags & 14 forwards the title's slot in the first position, where title is also the
            // first argument.
            q7d.b(title, scrimedModifier, Palette.Surface, textSize, null, textWeight, null, 0L, null, 0, 0L, 0, false, 1, null, null, working, flags & 14 | 0x30c00,
                    3072, 57296);
            GroupEnds.endNode(working, false, true, false, false);
        }
        ScopeUpdateScope scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            // ContentLambda2 reruns showHeaderBanner with the same title, color, imageUrl,
            // rowModifier, mask and defaultMask.
            scopeUpdate.updateScope(new ContentLambda2(title, color, imageUrl, rowModifier, changed, defaultMask));
        }
    }
}
