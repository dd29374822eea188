/*
 * Renders a horizontal strip of group actions and the dialogs behind them. GroupSettingsContent
 * lays out a Row of ActionRow cells: an optional add-friends cell, a mute toggle, a share-link
 * cell, then either a delete cell for the owner or a leave cell for everyone else, giving three or
 * four cells. The add-friends, mute and share cells turn a click straight into a
 * GroupSettingsEvent passed to send. The delete and leave cells instead set remembered boolean
 * states that show DeleteGroupDialog, GotItDialog or LeaveGroupDialog, and only the confirm
 * buttons of the delete and leave dialogs send an event. Every method here receives
 * argument-change flags packed into integers and registers a Restart lambda that calls it again
 * with the same arguments when its scope is recomposed.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.NoWhenBranchMatchedException;

public final class GroupSettingsScreen2 {
    /**
     * The changed argument holds three flag bits per parameter, starting at bit 1: notifications
     * uses bits 1-3, leaveInfo bits 4-6, and so on up to paddingValues in bits 19-21, with bit 0
     * left separate. The defaults argument has one bit per parameter in the same order, and a set
     * bit means the caller left that argument to its default. Only modifier and paddingValues get
     * substitute values; for the other five parameters a defaults bit just marks the slot as
     * settled.
     */
    public static final void GroupSettingsContent(RoomScreenState.Notifications notifications, RoomScreenState.LeaveInfo leaveInfo, boolean addFriend, ImageRequestModel groupImage, Function1<? super GroupSettingsEvent, Unit> send, Modifier modifier, PaddingValues paddingValues, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        Intrinsics.checkNotNullParameter(leaveInfo, "leaveInfo");
        Intrinsics.checkNotNullParameter(send, "send");
        Composer composerImpl = composer.startRestartGroup(416423186);
        // A slot is filled in here only when the caller left it at 0. In that case the composer is
        // asked whether the value differs from the last call, storing 4 for changed and 2 for
        // unchanged, while a defaulted slot gets 6. The same pattern repeats, shifted three bits
        // per parameter: leaveInfo uses 32/16, addFriend 256/128, groupImage 2048/1024 and send
        // 16384/8192.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(notifications) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(leaveInfo) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(addFriend) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(groupImage) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            // send is checked with changedInstance, which compares by identity. A caller that
            // builds a new lambda on every composition therefore marks send as changed each time,
            // which also forces the remembered click callbacks below to be rebuilt.
            dirty |= composerImpl.changedInstance(send) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 32;
        Modifier rowModifier;
        // Both branches copy the caller's modifier and paddingValues into locals so the Restart
        // lambda can capture them. Their real defaults are substituted only later, inside the
        // body, after the skip test.
        if (modifierDefault != 0) {
            dirty |= 196608;
            rowModifier = modifier;
        } else if ((458752 & changed) == 0) {
            rowModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        } else {
            rowModifier = modifier;
        }
        int paddingDefault = defaults & 64;
        PaddingValues rowPadding;
        if (paddingDefault != 0) {
            dirty |= 1572864;
            rowPadding = paddingValues;
        } else if ((3670016 & changed) == 0) {
            rowPadding = paddingValues;
            dirty |= composerImpl.changed(paddingValues) ? 1048576 : 524288;
        } else {
            rowPadding = paddingValues;
        }
        // The mask is 10 shifted into each of the seven slots (bits worth 2 and 8 per slot) plus
        // bit 0, and 599186 is 2 in every slot: 2·(1+8+8²+…+8⁶) = 599186. A slot passes when it
        // holds 2 (unchanged) or 6 (defaulted), but not 4 (changed). Skipping also requires bit 0
        // to be clear and the composer to allow skipping.
        if ((dirty & 2995931) == 599186 && composerImpl.getSkipping()) {
            // When skipping, everything emitted on the previous pass is kept. rowModifier and
            // rowPadding still hold the caller's raw arguments, and those are what the Restart
            // lambda captures.
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            if (paddingDefault != 0) {
                rowPadding = androidx.compose.foundation.layout.g.a(0.0F, 0.0F, 3);
            }
            // The caller's modifier and padding, or their defaults, are combined into the single
            // modifier given to the Row node.
            Modifier paddedModifier = androidx.compose.foundation.layout.g.e(rowModifier, rowPadding);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Arrangements.START;
            // The Row node is emitted by hand. A measure policy is built from Arrangements.START
            // and top alignment, then the node's measure policy, composition locals and key hash
            // are written through Updater.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(arrangement, Alignments.Companion.Top, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            Function0<ComposeUiNode> nodeConstructor = UiNode.Companion.constructor;
            Function3 nodeContent = LayoutMaterializer.materializerOf(paddedModifier);
            // A node can only be emitted when the composer's applier is an Applier. Otherwise
            // ComposeErrors.invalidApplier is called and the method goes no further.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition the node is created from the constructor. On later passes
            // the node already in the tree is reused, and only the properties below are updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updater.set(composerImpl, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written only when the node is being inserted, or when the remembered
            // value differs from the current compound key hash. Recompositions with an unchanged
            // hash therefore skip this write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                jn2.c(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            nx1.j(0, nodeContent, new p5c<>(composerImpl), composerImpl, 2058660585);
            RowScopeInstance row = RowScopeInstance.INSTANCE;
            // The add-friends cell sits in its own replaceable group. Flipping addFriend between
            // calls then inserts or removes only that group, without disturbing the remembered
            // values of the cells that follow.
            composerImpl.startReplaceableGroup(331143666);
            Object empty = Composer.Companion.getEmpty();
            if (addFriend) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // The add-friends cell gets weight 1 without fill, the same weight the other cells
                // get through row.weight, so all visible cells split the Row's width with equal
                // weights.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
                Painter addFriendPainter = yy1.e(composerImpl, -2127638042, fm.here.android.R.drawable.ic_add_friend, composerImpl);
                String addFriendsText = StringResources.stringResource(fm.here.android.R.string.group_settings_add_friends, composerImpl);
                composerImpl.startReplaceableGroup(331143784);
                // The mask 57344 selects send's slot (bits 13-15). 16384 is the value stored above
                // when changedInstance saw a new send. So sendChanged is true only when send is a
                // different instance from the last call, or when the caller passed that exact
                // pattern.
                boolean sendChanged = (dirty & 57344) == 16384;
                Object addFriendsCallback = composerImpl.rememberedValue();
                // On the first composition rememberedValue returns the composer's empty marker, so
                // a callback is built and stored. Later passes reuse the stored instance until
                // send changes, which gives ActionRow the same onClick object each time.
                if (sendChanged || addFriendsCallback == empty) {
                    final class AddFriendsClick extends LambdaBase implements ResultSupplier {
                        public AddFriendsClick() {
                            super(0);
                        }

                        @Override
                        public final Object compute() {
                            send.invoke(GroupSettingsEvent.OnAddFriendsClick.INSTANCE);
                            return Unit.INSTANCE;
                        }
                    }
                    addFriendsCallback = new AddFriendsClick();
                    composerImpl.updateRememberedValue(addFriendsCallback);
                }
                ResultSupplier onAddFriends = (ResultSupplier) addFriendsCallback;
                composerImpl.endReplaceableGroup();
                // Flags 64 and 240 mark paddingValues, textColor, iconTint and inProgress as
                // defaulted (16 + 32 + 64 + 128). This cell therefore uses ActionRow's default
                // padding and colours and is never shown as in progress.
                ActionRow(onAddFriends, addFriendPainter, addFriendsText, layoutWeightElement, null, 0L, 0L, false, composerImpl, 64, 240);
            }
            composerImpl.endReplaceableGroup();
            // Weight 1 without fill is applied through the RowScope instance, matching the
            // add-friends cell.
            Modifier muteModifier = row.weight(companion, 1.0F, false);
            // Muted shows the unmute icon and label, and Unmuted shows the mute ones, so the cell
            // offers the opposite of the current state. The event sent is ToggleNotifications in
            // both cases.
            boolean muted = notifications instanceof RoomScreenState.Notifications.Muted;
            Painter muteIcon;
            if (muted) {
                composerImpl.startReplaceableGroup(331144140);
                muteIcon = AppIcons.unmuteIcon(composerImpl);
                composerImpl.endReplaceableGroup();
            } else {
                // A Notifications value that is neither Muted nor Unmuted opens and closes an
                // empty group and then throws NoWhenBranchMatchedException. The label choice below
                // has the same guard.
                if (!(notifications instanceof RoomScreenState.Notifications.Unmuted)) {
                    composerImpl.startReplaceableGroup(331141106);
                    composerImpl.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composerImpl.startReplaceableGroup(331144187);
                muteIcon = AppIcons.muteIcon(composerImpl);
                composerImpl.endReplaceableGroup();
            }
            // isUpdating becomes this cell's inProgress. While a toggle is pending, the cell's
            // click is disabled and a progress indicator replaces the icon.
            boolean isUpdating = notifications.isUpdating();
            String muteText;
            if (muted) {
                muteText = StringResources.stringResource(composerImpl, 331144316, fm.here.android.R.string.group_settings_unmute, composerImpl);
            } else {
                if (!(notifications instanceof RoomScreenState.Notifications.Unmuted)) {
                    composerImpl.startReplaceableGroup(331141106);
                    composerImpl.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
                }
                muteText = StringResources.stringResource(composerImpl, 331144399, fm.here.android.R.string.group_settings_mute, composerImpl);
            }
            composerImpl.startReplaceableGroup(331144027);
            // send's slot is read once, and the result is reused for the mute, share,
            // delete-confirm and leave-confirm callbacks. Each of these captures send and is
            // rebuilt when that slot holds 16384.
            int sendDirty = dirty & 57344;
            boolean sendChangedForMute = sendDirty == 16384;
            Object muteCallback = composerImpl.rememberedValue();
            if (sendChangedForMute || muteCallback == empty) {
                final class ToggleMuteClick extends LambdaBase implements ResultSupplier {
                    public ToggleMuteClick() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        send.invoke(GroupSettingsEvent.ToggleNotifications.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                muteCallback = new ToggleMuteClick();
                composerImpl.updateRememberedValue(muteCallback);
            }
            ResultSupplier onToggleMute = (ResultSupplier) muteCallback;
            composerImpl.endReplaceableGroup();
            // Flags 112 default only padding, textColor and iconTint (16 + 32 + 64), so isUpdating
            // reaches ActionRow as inProgress.
            ActionRow(onToggleMute, muteIcon, muteText, muteModifier, null, 0L, 0L, isUpdating, composerImpl, 64, 112);
            Modifier shareModifier = row.weight(companion, 1.0F, false);
            Painter shareIcon = AppIcons.shareLinkIcon(composerImpl);
            String shareText = StringResources.stringResource(fm.here.android.R.string.group_settings_share_link, composerImpl);
            composerImpl.startReplaceableGroup(331144553);
            boolean sendChangedForShare = sendDirty == 16384;
            Object shareCallback = composerImpl.rememberedValue();
            if (sendChangedForShare || shareCallback == empty) {
                final class ShareLinkClick extends LambdaBase implements ResultSupplier {
                    public ShareLinkClick() {
                        super(0);
                    }

                    @Override
                    public final Object compute() {
                        send.invoke(GroupSettingsEvent.OnShareLinkClick.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                shareCallback = new ShareLinkClick();
                composerImpl.updateRememberedValue(shareCallback);
            }
            ResultSupplier onShareLink = (ResultSupplier) shareCallback;
            composerImpl.endReplaceableGroup();
            // The share cell uses the same 240 defaults as the add-friends cell, so it never shows
            // progress.
            ActionRow(onShareLink, shareIcon, shareText, shareModifier, null, 0L, 0L, false, composerImpl, 64, 240);
            boolean isOwner = leaveInfo.isOwner;
            // The dialog flags below are MutableState<Boolean> values created with
            // StructuralPolicy and stored in the composer. They survive recomposition but are
            // dropped with their group, so a change of isOwner discards them and the new branch
            // starts from false.
            SnapshotMutationPolicy policy = StructuralPolicy.INSTANCE;
            if (isOwner) {
                composerImpl.startReplaceableGroup(331144719);
                composerImpl.startReplaceableGroup(331144749);
                Object deleteDialogState = composerImpl.rememberedValue();
                if (deleteDialogState == empty) {
                    deleteDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(deleteDialogState);
                }
                MutableState showDeleteDialog = (MutableState) deleteDialogState;
                // This line closes the group that holds the delete-dialog flag and opens the group
                // that holds the got-it flag. Each remembered value keeps its own group, so the
                // two states are kept apart on every pass.
                composerImpl.endReplaceableGroup(); composerImpl.startReplaceableGroup(331144820); Object gotItDialogState = composerImpl.rememberedValue();
                if (gotItDialogState == empty) {
                    gotItDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(gotItDialogState);
                }
                MutableState showGotItDialog = (MutableState) gotItDialogState;
                composerImpl.endReplaceableGroup();
                Modifier deleteModifier = row.weight(companion, 1.0F, false);
                boolean deleteInProgress = leaveInfo.inProgress;
                Painter deleteIcon = AppIcons.deleteGroupIcon(composerImpl);
                // The delete cell passes AppColors.destructive as iconTint, and
                // leaveInfo.inProgress disables it while a delete or leave request is running.
                long deleteTint = AppColors.destructive;
                String deleteText = StringResources.stringResource(fm.here.android.R.string.group_settings_delete_group, composerImpl);
                composerImpl.startReplaceableGroup(331144955);
                // DeleteGroupClick captures leaveInfo rather than send. It is rebuilt when
                // leaveInfo's slot (bits 4-6, mask 112) holds 32, the value stored when the
                // composer saw a new leaveInfo. Without this rebuild, the click would keep reading
                // canBeDeleted from an earlier object.
                boolean leaveInfoChanged = (dirty & 112) == 32;
                Object deleteCallback = composerImpl.rememberedValue();
                if (leaveInfoChanged || deleteCallback == empty) {
                    final class DeleteGroupClick extends LambdaBase implements ResultSupplier {
                        public DeleteGroupClick() {
                            super(0);
                        }

                        @Override
                        public final Object compute() {
                            // No event is sent here. A deletable group opens the confirmation
                            // dialog, and any other group opens GotItDialog, whose only button
                            // dismisses it.
                            if (leaveInfo.canBeDeleted) {
                                Boolean value = Boolean.TRUE;
                                showDeleteDialog.setValue(value);
                            } else {
                                Boolean value = Boolean.TRUE;
                                showGotItDialog.setValue(value);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    deleteCallback = new DeleteGroupClick();
                    composerImpl.updateRememberedValue(deleteCallback);
                }
                ResultSupplier onDeleteGroup = (ResultSupplier) deleteCallback;
                composerImpl.endReplaceableGroup();
                // Flags 48 default only padding and textColor (16 + 32), so deleteTint and
                // deleteInProgress reach ActionRow as iconTint and inProgress.
                ActionRow(onDeleteGroup, deleteIcon, deleteText, deleteModifier, null, 0L, deleteTint, deleteInProgress, composerImpl, 64, 48);
                composerImpl.startReplaceableGroup(331145319);
                if ((Boolean) showDeleteDialog.getValue()) {
                    composerImpl.startReplaceableGroup(331145445);
                    Object dismissCallback = composerImpl.rememberedValue();
                    // The dismiss callback captures only the remembered state, which never changes
                    // identity, so it is built once and never refreshed.
                    if (dismissCallback == empty) {
                        final class DismissDeleteDialog extends LambdaBase implements ResultSupplier {
                            public DismissDeleteDialog() {
                                super(0);
                            }

                            @Override
                            public final Object compute() {
                                Boolean value = Boolean.FALSE;
                                showDeleteDialog.setValue(value);
                                return Unit.INSTANCE;
                            }
                        }
                        dismissCallback = new DismissDeleteDialog();
                        composerImpl.updateRememberedValue(dismissCallback);
                    }
                    ResultSupplier onDismiss = (ResultSupplier) dismissCallback;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(331145503);
                    boolean sendChangedForDelete = sendDirty == 16384;
                    Object confirmCallback = composerImpl.rememberedValue();
                    if (sendChangedForDelete || confirmCallback == empty) {
                        final class ConfirmDelete extends LambdaBase implements ResultSupplier {
                            public ConfirmDelete() {
                                super(0);
                            }

                            @Override
                            public final Object compute() {
                                // The dialog flag is cleared before DeleteGroup is sent, so the
                                // dialog is removed on the next composition regardless of how send
                                // handles the event.
                                Boolean value = Boolean.FALSE;
                                showDeleteDialog.setValue(value);
                                send.invoke(GroupSettingsEvent.DeleteGroup.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        }
                        confirmCallback = new ConfirmDelete();
                        composerImpl.updateRememberedValue(confirmCallback);
                    }
                    ResultSupplier onConfirm = (ResultSupplier) confirmCallback;
                    composerImpl.endReplaceableGroup();
                    // Shifting dirty right by 9 moves groupImage's slot (bits 10-12) into bits
                    // 1-3, the dialog's first slot. For example, a changed groupImage stored 2048,
                    // and 2048 >> 9 = 4. The 48 puts 16 and 32 into onDismiss's slot, so the
                    // dialog does not re-check it; onDismiss is built once and counts as unchanged
                    // there.
                    DeleteGroupDialog(groupImage, onDismiss, onConfirm, composerImpl, ((dirty >> 9) & 14) | 48);
                }
                composerImpl.endReplaceableGroup();
                // The got-it flag is checked separately from the delete flag. Each click sets only
                // one of them, but both are read on every pass while the user is the owner.
                if ((Boolean) showGotItDialog.getValue()) {
                    composerImpl.startReplaceableGroup(331145707);
                    Object dismissCallback = composerImpl.rememberedValue();
                    if (dismissCallback == empty) {
                        final class DismissGotItDialog extends LambdaBase implements ResultSupplier {
                            public DismissGotItDialog() {
                                super(0);
                            }

                            @Override
                            public final Object compute() {
                                Boolean value = Boolean.FALSE;
                                showGotItDialog.setValue(value);
                                return Unit.INSTANCE;
                            }
                        }
                        dismissCallback = new DismissGotItDialog();
                        composerImpl.updateRememberedValue(dismissCallback);
                    }
                    ResultSupplier onDismiss = (ResultSupplier) dismissCallback;
                    composerImpl.endReplaceableGroup();
                    GotItDialog(onDismiss, composerImpl, 6);
                }
                composerImpl.endReplaceableGroup();
            } else {
                // For non-owners there is no got-it path. The leave cell always goes through its
                // confirmation dialog.
                composerImpl.startReplaceableGroup(331145780);
                composerImpl.startReplaceableGroup(331145809);
                Object leaveDialogState = composerImpl.rememberedValue();
                if (leaveDialogState == empty) {
                    leaveDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                    composerImpl.updateRememberedValue(leaveDialogState);
                }
                MutableState showLeaveDialog = (MutableState) leaveDialogState;
                composerImpl.endReplaceableGroup();
                Modifier leaveModifier = row.weight(companion, 1.0F, false);
                boolean leaveInProgress = leaveInfo.inProgress;
                composerImpl.startReplaceableGroup(974757942);
                // The leave icon is loaded with painterResource directly instead of through
                // AppIcons, inside its own replaceable group.
                Painter leaveIcon = PainterResources_androidKt.painterResource(fm.here.android.R.drawable.ic_leave, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                String leaveText = StringResources.stringResource(fm.here.android.R.string.group_settings_leave_group, composerImpl);
                composerImpl.startReplaceableGroup(331145944);
                Object leaveCallback = composerImpl.rememberedValue();
                // The leave click captures only the remembered state, so unlike the delete click
                // it is never rebuilt when leaveInfo changes.
                if (leaveCallback == empty) {
                    final class LeaveGroupClick extends LambdaBase implements ResultSupplier {
                        public LeaveGroupClick() {
                            super(0);
                        }

                        @Override
                        public final Object compute() {
                            Boolean value = Boolean.TRUE;
                            showLeaveDialog.setValue(value);
                            return Unit.INSTANCE;
                        }
                    }
                    leaveCallback = new LeaveGroupClick();
                    composerImpl.updateRememberedValue(leaveCallback);
                }
                ResultSupplier onLeaveGroup = (ResultSupplier) leaveCallback;
                composerImpl.endReplaceableGroup();
                // Flags 112 default padding and both colours, so leaveInProgress is passed on as
                // inProgress. The extra 6 in changed fills onClick's slot with the defaulted
                // pattern.
                ActionRow(onLeaveGroup, leaveIcon, leaveText, leaveModifier, null, 0L, 0L, leaveInProgress, composerImpl, 70, 112);
                if ((Boolean) showLeaveDialog.getValue()) {
                    composerImpl.startReplaceableGroup(331146255);
                    Object dismissCallback = composerImpl.rememberedValue();
                    if (dismissCallback == empty) {
                        final class DismissLeaveDialog extends LambdaBase implements ResultSupplier {
                            public DismissLeaveDialog() {
                                super(0);
                            }

                            @Override
                            public final Object compute() {
                                Boolean value = Boolean.FALSE;
                                showLeaveDialog.setValue(value);
                                return Unit.INSTANCE;
                            }
                        }
                        dismissCallback = new DismissLeaveDialog();
                        composerImpl.updateRememberedValue(dismissCallback);
                    }
                    ResultSupplier onDismiss = (ResultSupplier) dismissCallback;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(331146312);
                    boolean sendChangedForLeave = sendDirty == 16384;
                    Object confirmCallback = composerImpl.rememberedValue();
                    if (sendChangedForLeave || confirmCallback == empty) {
                        final class ConfirmLeave extends LambdaBase implements ResultSupplier {
                            public ConfirmLeave() {
                                super(0);
                            }

                            @Override
                            public final Object compute() {
                                Boolean value = Boolean.FALSE;
                                // As with delete, the dialog flag is cleared first and then
                                // LeaveGroup is sent through send.
                                showLeaveDialog.setValue(value);
                                send.invoke(GroupSettingsEvent.LeaveGroup.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        }
                        confirmCallback = new ConfirmLeave();
                        composerImpl.updateRememberedValue(confirmCallback);
                    }
                    ResultSupplier onConfirm = (ResultSupplier) confirmCallback;
                    composerImpl.endReplaceableGroup();
                    // The flag value is built the same way as for DeleteGroupDialog: groupImage's
                    // slot is shifted into the dialog's first slot, and onDismiss is marked
                    // settled.
                    LeaveGroupDialog(groupImage, onDismiss, onConfirm, composerImpl, ((dirty >> 9) & 14) | 48);
                }
                composerImpl.endReplaceableGroup();
            }
            // This call closes the groups opened for the Row node and its content, pairing with
            // the start calls made before the cells were emitted.
            ComposerUtil.endGroups(composerImpl);
        }
        // A non-null scope means this call can be restarted on its own. The Restart lambda stored
        // in the scope replays it with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = rowModifier;
            PaddingValues finalPadding = rowPadding;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The original changed is ORed with 1 before being passed through
                    // updateChangedFlags. Bit 0 is part of the skip mask, so flags that still
                    // carry it make the restarted call run its body. defaults is passed unchanged,
                    // so a defaulted modifier or padding is substituted again.
                    GroupSettingsScreen2.GroupSettingsContent(notifications, leaveInfo, addFriend, groupImage, send, finalModifier, finalPadding, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Three slots are used: groupImage in bits 1-3, onDismiss in bits 4-6 and onConfirm in bits
     * 7-9. Both callbacks are compared by identity, so passing remembered instances lets the
     * dialog skip when nothing changed.
     */
    public static final void DeleteGroupDialog(ImageRequestModel groupImage, ResultSupplier<Unit> onDismiss, ResultSupplier<Unit> onConfirm, Composer composer, int changed) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(1783615199);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(groupImage) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // The mask 731 keeps the bits worth 2 and 8 of each slot plus bit 0. The expected value
        // 146 is 2 + 16 + 128, meaning all three slots are unchanged and bit 0 is clear.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final class ConfirmButton extends LambdaBase implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    // Each button and image lambda skips its own content when its flags hold 2 in
                    // the bits selected by mask 11 and the composer allows skipping.
                    if ((((Number) o2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // The confirm button uses the button_do_it label with ButtonStyle.Primary
                        // and calls onConfirm, which in GroupSettingsContent clears the flag and
                        // sends DeleteGroup.
                        Dialogs.dialogButton(StringResources.stringResource(fm.here.android.R.string.button_do_it, buttonComposer), onConfirm, null, false, null, ButtonStyle.Primary.INSTANCE, buttonComposer, 196608, 28);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends LambdaBase implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // The dismiss button's label is the literal "No way!" rather than a string
                        // resource, and it calls onDismiss, which only clears the dialog flag.
                        Dialogs.dialogButton("No way!", onDismiss, null, false, null, null, buttonComposer, 6, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class GroupImage extends LambdaBase implements Function2 {
                public GroupImage() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer imageComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && imageComposer.getSkipping()) {
                        imageComposer.skipToGroupEnd();
                    } else {
                        // The group image is drawn with crop scaling, using a modifier built with
                        // a 12-unit rounded-corner shape. A null groupImage is passed straight to
                        // asyncImage.
                        Modifier clipped = vz0.d(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(12));
                        ContentScale crop = ContentScale.Companion.getCrop();
                        AsyncImages.asyncImage(groupImage, null, clipped, null, null, null, null, null, null, null, crop, null, imageComposer, 48, 6, 3064);
                    }
                    return Unit.INSTANCE;
                }
            }
            // ((dirty >> 3) & 14) moves onDismiss's slot (bits 4-6) into bits 1-3, because
            // onDismiss is alertDialog's first argument. The same onDismiss also serves as the
            // dialog's own dismiss request, so dismissing the dialog and tapping the dismiss
            // button have the same effect.
            Dialogs.alertDialog(onDismiss, (Function2) ComposableLambdas.composableLambda(-753759961, composerImpl, new ConfirmButton()), null, (Function2) ComposableLambdas.composableLambda(-367897559, composerImpl, new DismissButton()), DialogTexts.deleteGroupTitle,
                    (Function2) ComposableLambdas.composableLambda(17964843, composerImpl, new GroupImage()), null, null, composerImpl, ((dirty >> 3) & 14) | 224304, 196);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                    ResultSupplier<Unit> dismiss = onDismiss;
                    ResultSupplier<Unit> confirm = onConfirm;
                    GroupSettingsScreen2.DeleteGroupDialog(groupImage, dismiss, confirm, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * This method follows DeleteGroupDialog's flag layout and skip test. The differences are the
     * confirm label (group_settings_button_leave_group, without Primary style), a dismiss label
     * taken from a string resource, and the leave title.
     */
    public static final void LeaveGroupDialog(ImageRequestModel groupImage, ResultSupplier<Unit> onDismiss, ResultSupplier<Unit> onConfirm, Composer composer, int changed) {
        int dirty = changed;
        Composer composerImpl = composer.startRestartGroup(-662736433);
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(groupImage) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final class ConfirmButton extends LambdaBase implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        Dialogs.dialogButton(StringResources.stringResource(fm.here.android.R.string.group_settings_button_leave_group, buttonComposer), onConfirm, null, false,
                                null, null, buttonComposer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends LambdaBase implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        Dialogs.dialogButton(StringResources.stringResource(fm.here.android.R.string.button_no_way, buttonComposer), onDismiss, null, false, null, null, buttonComposer,
                                0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class GroupImage extends LambdaBase implements Function2 {
                public GroupImage() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer imageComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && imageComposer.getSkipping()) {
                        imageComposer.skipToGroupEnd();
                    } else {
                        Modifier clipped = vz0.d(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(12));
                        ContentScale crop = ContentScale.Companion.getCrop();
                        AsyncImages.asyncImage(groupImage, null, clipped, null, null, null, null, null, null, null, crop, null, imageComposer, 48, 6, 3064);
                    }
                    return Unit.INSTANCE;
                }
            }
            Dialogs.alertDialog(onDismiss, (Function2) ComposableLambdas.composableLambda(-1160229241, composerImpl, new ConfirmButton()), null, (Function2) ComposableLambdas.composableLambda(-1424876731, composerImpl, new DismissButton()), DialogTexts.leaveGroupTitle,
                    (Function2) ComposableLambdas.composableLambda(-1689524221, composerImpl, new GroupImage()), null, null, composerImpl, ((dirty >> 3) & 14) | 224304, 196);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                    ResultSupplier<Unit> dismiss = onDismiss;
                    ResultSupplier<Unit> confirm = onConfirm;
                    GroupSettingsScreen2.LeaveGroupDialog(groupImage, dismiss, confirm, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Only one slot is used here: onDismiss in bits 1-3, compared by identity. The skip test
     * requires 2 under mask 11, meaning unchanged with bit 0 clear.
     */
    public static final void GotItDialog(ResultSupplier<Unit> onDismiss, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(674164283);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final class GotItButton extends LambdaBase implements Function2 {
                public GotItButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        Dialogs.dialogButton(StringResources.stringResource(fm.here.android.R.string.button_got_it, buttonComposer), onDismiss, null, false, null, null, buttonComposer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The dialog gets a single confirm-position button that dismisses, no dismiss button,
            // and a fixed title and content from DialogTexts. onDismiss already sits in slot 0, so
            // (dirty & 14) is forwarded unshifted.
            Dialogs.alertDialog(onDismiss, (Function2) ComposableLambdas.composableLambda(-1300853117, composerImpl, new GotItButton()), null, null, DialogTexts.gotItTitle, DialogTexts.gotItContent, null, null, composerImpl, (dirty & 14) | 221232,
                    204);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                    GroupSettingsScreen2.GotItDialog(onDismiss, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * The defaults bits are 8 for modifier, 16 for paddingValues, 32 for textColor, 64 for
     * iconTint and 128 for inProgress; onClick, painter and text have no defaults. There is no
     * skip test, so the body runs on every call, including calls with unchanged arguments.
     */
    public static final void ActionRow(ResultSupplier<Unit> onClick, Painter painter, String text, Modifier modifier, PaddingValues paddingValues, long textColor, long iconTint, boolean inProgress, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-158785831);
        Modifier companion = Modifier.Companion;
        Modifier rowModifier;
        if ((defaults & 8) != 0) {
            rowModifier = companion;
        } else {
            rowModifier = modifier;
        }
        PaddingValues rowPadding;
        if ((defaults & 16) != 0) {
            // A missing paddingValues becomes padding built from the value 8 for all four sides.
            float padding = 8;
            rowPadding = androidx.compose.foundation.layout.g.b(padding, padding, padding, padding, 0);
        } else {
            rowPadding = paddingValues;
        }
        int dirty;
        if ((defaults & 32) != 0) {
            textColor = AppColors.defaultText;
            // After textColor is replaced, its slot (bits 16-18, mask 458752) is cleared so the
            // flags no longer describe an argument the caller did not pass. The iconTint branch
            // clears bits 19-21 (mask 3670016) the same way.
            dirty = changed & ~458752;
        } else {
            dirty = changed;
        }
        if ((defaults & 64) != 0) {
            iconTint = AppColors.defaultTint;
            dirty &= ~3670016;
        }
        if ((defaults & 128) != 0) {
            inProgress = false;
        }
        // clicks are disabled while the action is in progress
        Modifier clickableModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.h.b(rowModifier, !inProgress, null,
                onClick, 6), rowPadding);
        // The cell is a Column with top arrangement and start alignment, so the icon area sits
        // above the label, separated by the spacer.
        Alignment.Horizontal alignment = Alignments.Companion.Start;
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        UiNode.COMPANION.getClass();
        Function0<ComposeUiNode> nodeConstructor = UiNode.Companion.constructor;
        Function3 nodeContent = LayoutMaterializer.materializerOf(clickableModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
        Updater.set(composerImpl, localMap, UiNode.Companion.setCompositionLocalMap);
        Function2 setKeyHash = UiNode.Companion.setCompositeKeyHash;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            jn2.c(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
        }
        nx1.j(0, nodeContent, new p5c<>(composerImpl), composerImpl, 2058660585);
        Modifier iconModifier = androidx.compose.foundation.layout.h.n(companion, 36);
        Boolean progressState = inProgress;
        ContentTransformFactory contentTransformFactory = ContentTransformFactory.INSTANCE;
        // iconTint is reassigned above, so Java will not let a local class capture it. tint is an
        // effectively final copy for IconContent, and finalIconTint serves the same purpose for
        // Restart.
        long tint = iconTint;
        // shows a progress indicator instead of the icon while the action is in progress
        final class IconContent extends LambdaBase implements Function4 {
            public IconContent() {
                super(4);
            }

            @Override
            public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
                AnimatedContentScope contentScope = (AnimatedContentScope) o1;
                boolean booleanValue = (Boolean) o2;
                Composer contentComposer = (Composer) o3;
                ((Number) o4).intValue();
                Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The Boolean received here is the animated target state. true draws a circular
                // progress indicator in AppColors.progress, and false draws the painter with the
                // given tint, so the two never appear at the same time.
                if (booleanValue) {
                    contentComposer.startReplaceableGroup(2123467980);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.h.n(modifierCompanion, 36), AppColors.progress, 0L, 0, contentComposer, 6);
                    contentComposer.endReplaceableGroup();
                } else {
                    contentComposer.startReplaceableGroup(2123468126);
                    Modifier sizedModifier = androidx.compose.foundation.layout.h.n(modifierCompanion, 36);
                    IconViews.icon(painter, null, sizedModifier, tint, contentComposer, 440, 0);
                    contentComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // IconContent is wrapped as a composable lambda under a fixed key, so the same lambda
        // object is tied to this composer across passes.
        Function4 iconContent = ComposableLambdas.composableLambda(-1348282432, composerImpl, new IconContent());
        long finalIconTint = iconTint;
        // ((dirty >> 21) & 14) moves inProgress's slot (bits 22-24) into bits 1-3, matching
        // progressState as the first argument. ContentTransformFactory.INSTANCE supplies the
        // transition, and "inProgress" is passed as the label string.
        po.b(progressState, iconModifier, contentTransformFactory, null, "inProgress", null, iconContent, composerImpl, ((dirty >> 21) & 14) | 1597872, 40);
        Spacers.spacer(androidx.compose.foundation.layout.h.e(companion, 16), composerImpl);
        FontWeight weight = FontWeight.Companion.getMedium();
        long fontSize = TextUnits.sp(12);
        PaddingValues finalPadding = rowPadding;
        Modifier finalModifier = rowModifier;
        // ((dirty >> 6) & 14) moves text's slot (bits 7-9) into bits 1-3, and ((dirty >> 9) & 896)
        // moves textColor's slot (bits 16-18) into bits 7-9, matching text and textColor as first
        // and third arguments. A defaulted textColor had its slot cleared, so it forwards 0.
        q7d.b(text, null, textColor, fontSize, null, weight, null, 0L, null, 3, 0L, 0, false, 2, null, null, composerImpl,
                ((dirty >> 6) & 14) | 199680 | ((dirty >> 9) & 896), 3072, 56786);
        // endGroups closes the Column node's groups before the restart group is ended. The two
        // calls must stay in this order so the groups nest correctly.
        ComposerUtil.endGroups(composerImpl); ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // textColor and inProgress may have been reassigned to defaults, so they are copied
            // into effectively final locals that Restart can capture.
            long finalTextColor = textColor;
            boolean finalInProgress = inProgress;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Restart passes the resolved values but keeps the original defaults.
                    // Defaulted textColor, iconTint, padding and inProgress are therefore
                    // substituted again on the restarted call rather than taken from the copies.
                    GroupSettingsScreen2.ActionRow(onClick, painter, text, finalModifier, finalPadding, finalTextColor, finalIconTint, finalInProgress, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
