package app.core;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e$a;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Composables for one room tile: the image card, the item wrapper with border, menu and activity
 * indicator, and the leave and delete dialogs.
 */
public final class RoomTilesKt {
    public static final TextStyle labelTextStyle;
    public static final Brush overlayBrush;

    static {
        FontWeight titleWeight = FontWeight.P;
        long fontSize = TextUnits.sp(16);
        long lineHeight = TextUnits.sp(24);
        // 16 sp text on a 24 sp line height; the last argument marks which constructor parameters
        // take their defaults.
        labelTextStyle = new TextStyle(0L, fontSize, titleWeight, null, null, 0L, null, 0, lineHeight, null, 16646137);
        ColorValue[] colors = new ColorValue[2];
        long shade = Palette.SHADE;
        // The gradient runs from the shade at alpha 0 down to the same shade at alpha 0.69, so the
        // bottom of the tile, where the title row sits, is darkest.
        long transparentShade = ColorValue.withAlpha(shade, 0.0F);
        colors[0] = new ColorValue(transparentShade);
        long dimmedShade = ColorValue.withAlpha(shade, 0.69F);
        colors[1] = new ColorValue(dimmedShade);
        overlayBrush = BrushFactory.INSTANCE.verticalGradient(Lists.listOf(colors));
    }

    // Room image with a gradient overlay that holds the member avatars and the title row.
    public static final void RoomTile(RoomTileState roomTileState, Modifier modifier, Composer composer, int changed, int defaults) {
        // changed holds three bits per parameter: for roomTileState 4 means changed and 2 means
        // unchanged, for modifier 32 and 16. Bit 0 forces a rerun.
        int dirty = changed;
        ComposerImpl restartComposer = composer.startRestartGroup(908813303);
        // An omitted parameter is marked static (6, or 0x30 for the modifier), so it never
        // triggers recomposition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(roomTileState) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier tileModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            tileModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            tileModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            tileModifier = modifier;
        }
        // 0x5b keeps bit 0 and the changed and unchanged bits of both parameters. 18 = 2 | 16
        // means both are unchanged and no rerun is forced, so the previous output is reused.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            // An omitted modifier becomes the empty Modifier.
            if (modifierDefault != 0) {
                tileModifier = empty;
            }
            // aspectRatio 1.5 is width over height: a tile 300 wide is 200 tall.
            Modifier tileShape = AspectRatioKt.aspectRatio(SizeKt.d(tileModifier, 1.0F), 1.5F, false);
            ColorValue tileColor = roomTileState.color;
            // A null color falls back to DefaultColors.TILE_BACKGROUND, so a tile without an image
            // still has a solid fill.
            Modifier background = BackgroundKt.background(tileShape, tileColor != null ? tileColor.value : DefaultColors.TILE_BACKGROUND, RectangleShapes.INSTANCE);
            // BottomStart pins the overlay column to the bottom edge. The image fills the box
            // through matchParentSize and does not change its size.
            AlignmentValue contentAlignment = ((AlignmentDefaults.Companion) null).BottomStart;
            // Each layout node below follows the same sequence: measure policy, locals, key hash,
            // then content. Every start here must be closed by an end call further down, innermost
            // first.
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(contentAlignment, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = restartComposer.compoundKeyHash;
            LocalsMap locals = restartComposer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            e$a constructor = UiNode.Companion.Constructor;
            MaterializedContent boxContent = LayoutMaterializer.materializerOf(background);
            Applier applier = restartComposer.applier;
            // Nodes can only be built under this applier. Anything else is an error and never
            // returns.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // The node is created on first composition and reused on later ones.
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            Updater.set(restartComposer, boxPolicy, setMeasurePolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SetLocals;
            Updater.set(restartComposer, locals, setLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                KeyHashUpdates.apply(keyHash, restartComposer, keyHash, setKeyHash);
            }
            NodeLayout.materialize(0, boxContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The image has its own group so later slots stay aligned whether or not imageAsset is
            // present.
            restartComposer.startReplaceableGroup(1009874243);
            String imageAsset = roomTileState.imageAsset;
            // With no asset there is no image, and the background color shows.
            if (imageAsset != null) {
                Modifier imageModifier = boxScope.matchParentSize(empty);
                AssetImage.Request request = ImageRequests.forAsset(imageAsset, AssetImage.Kind.RoomAsset);
                ImageScaling.Companion.Crop crop = ImageScaling.Companion.CROP;
                // Crop scales the image to fill the 1.5:1 box and trims the overflow.
                RoomImage.Image(request, null, imageModifier, null, null, null, null, null, null, ((AlignmentDefaults.Companion) null).Center, crop, null, restartComposer, 805306416, 6,
                        2552);
            }
            restartComposer.end(false);
            // The overlay takes the shared gradient and 12 of padding on every side.
            Modifier overlay = PaddingKt.padding(BackgroundKt.a(empty,
                    RoomTilesKt.overlayBrush, null, 6), 12);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ((AlignmentDefaults.Companion) null).Start, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartComposer.compoundKeyHash;
            LocalsMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            MaterializedContent columnContent = LayoutMaterializer.materializerOf(overlay);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Updater.set(restartComposer, columnLocals, setLocals);
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdates.apply(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            NodeLayout.materialize(0, columnContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            Modifier avatarModifier = SizeKt.e(empty, 58);
            ImmutableMapping<UserId, UserInfo> users = roomTileState.users;
            Set members = roomTileState.members;
            // The count text below reads members.size() directly, not the length of this avatar
            // list.
            ArrayList presentUsers = UserLookup.usersIn(users, members);
            // sizeOrDefault sizes the list, with 10 as the fallback.
            ArrayList copies = new ArrayList<>(CollectionSizes.sizeOrDefault(presentUsers, 10));
            for (UserInfo user : (ArrayList<UserInfo>) presentUsers) {
                // Each user is copied before the avatar row receives them as an immutable list.
                copies.add(UserInfo.copy(user, null, null, null, null, null, null, null, null, 0, 895));
            }
            AvatarStack.AvatarRow(ImmutableLists.from(copies), avatarModifier, 0.0F, 2, restartComposer, 3120, 4);
            Modifier rowWidth = SizeKt.d(empty, 1.0F);
            // 4 is used both for the row padding and for the gap before each icon.
            float spacing = 4;
            Modifier rowModifier = PaddingKt.padding(rowWidth, spacing);
            AlignmentValue.VerticalValue centerVertically = ((AlignmentDefaults.Companion) null).CenterVertically;
            restartComposer.startReplaceableGroup(693286680);
            Arrangements.Horizontal start = Arrangements.START;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = restartComposer.compoundKeyHash;
            LocalsMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            e$a rowConstructor = UiNode.Companion.Constructor;
            MaterializedContent rowContent = LayoutMaterializer.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            UiNode.Companion.MeasurePolicySetter rowSetMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            Updater.set(restartComposer, rowPolicy, rowSetMeasurePolicy);
            UiNode.Companion.LocalsSetter rowSetLocals = UiNode.Companion.SetLocals;
            Updater.set(restartComposer, rowLocals, rowSetLocals);
            UiNode.Companion.KeyHashSetter rowSetKeyHash = UiNode.Companion.SetKeyHash;
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), rowKeyHash)) {
                KeyHashUpdates.apply(rowKeyHash, restartComposer, rowKeyHash, rowSetKeyHash);
            }
            NodeLayout.materialize(0, rowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // weight with fill true lets the title row take all the width the count icon and count
            // text leave.
            Modifier titleRowModifier = rowScope.weight(empty, true);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int titleKeyHash = restartComposer.compoundKeyHash;
            LocalsMap titleLocals = restartComposer.getCurrentCompositionLocalMap();
            MaterializedContent titleRowContent = LayoutMaterializer.materializerOf(titleRowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, titleRowPolicy, rowSetMeasurePolicy);
            Updater.set(restartComposer, titleLocals, rowSetLocals);
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), titleKeyHash)) {
                KeyHashUpdates.apply(titleKeyHash, restartComposer, titleKeyHash, rowSetKeyHash);
            }
            NodeLayout.materialize(0, titleRowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            // weight with fill false lets the name shrink to make room for the title icon without
            // being stretched.
            Modifier titleModifier = rowScope.weight(empty, false);
            TextComposable.Text(roomTileState.name, titleModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, null, RoomTilesKt.labelTextStyle, restartComposer, 0, 199728, 22524);
            // The icon has its own group so toggling hideTitleIcon keeps later slots aligned.
            restartComposer.startReplaceableGroup(-1821171017);
            if (!roomTileState.hideTitleIcon) {
                Modifier titleIconModifier = PaddingKt.h(empty, spacing, 0.0F, 2);
                IconComposable.Icon(AppIcons.titleIcon(restartComposer), null, titleIconModifier, 0L, restartComposer, 440, 8);
            }
            // Closes the icon group and the inner title row; the end calls must mirror the starts
            // above.
            GroupEnds.endGroups(restartComposer, false, false, true, false);
            restartComposer.end(false);
            Modifier countIconModifier = PaddingKt.h(empty, spacing, 0.0F, 2);
            IconComposable.Icon(Painters.painterResource(restartComposer, 1607495506, fm.here.android.R.drawable.ic_lobby_room_count_person, restartComposer, false), null, countIconModifier,
                    0L, restartComposer, 440, 8);
            // The count is members.size(), so an empty room reads 0.
            TextComposable.Text(String.valueOf(members.size()), null, 0L, TextUnits.sp(12), null, FontWeight.G, null, 0L, null, 0, TextUnits.sp(24), 0, false,
                    0, null, null, restartComposer, 199680, 6, 64470);
            // These three calls close the outer row, the overlay column and the tile box,
            // innermost first.
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
        }
        // A null scope means no restart lambda is stored.
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = tileModifier;
            final class RestartRoomTile extends Lambda implements Function2 {
                public RestartRoomTile() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Bit 0 forces the restarted call to run instead of skipping. The same
                    // defaults mask is passed, so an omitted modifier is replaced again.
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    Modifier restartedModifier = restartModifier;
                    int restartDefaults = defaults;
                    RoomTilesKt.RoomTile(roomTileState, restartedModifier, nextComposer, updatedChanged, restartDefaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartRoomTile();
        }
    }

    /**
     * Two-button alert. The confirm button uses the delete style and calls onConfirm; the other
     * button and dismissing the dialog both call onDismiss.
     */
    public static final void ConfirmDeleteDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ComposerImpl restartComposer = composer.startRestartGroup(-2043602097);
        int dirty;
        if ((changed & 0xe) == 0) {
            // Lambdas are compared by instance, so passing a new lambda on each call prevents
            // skipping.
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            final class ConfirmDeleteButton extends Lambda implements Function2 {
                public ConfirmDeleteButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    // 0xb keeps the force bit and the changed bits; 2 means nothing changed, so
                    // the button content is skipped.
                    if ((((Number) o2).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        ButtonStyle.Delete style = ButtonStyle.Delete.INSTANCE;
                        Dialogs.DialogButton(ComposeUiHelpers.stringResource(fm.here.android.R.string.lobby_rooms_confirm_delete_button, buttonComposer), onConfirm, null, false,
                                null, style, buttonComposer, 196608, 28);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissDeleteButton extends Lambda implements Function2 {
                public DismissDeleteButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer buttonComposer = (Composer) o1;
                    if ((((Number) o2).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        Dialogs.DialogButton(ComposeUiHelpers.stringResource(fm.here.android.R.string.button_nope, buttonComposer), onDismiss, null, false, null, null, buttonComposer, 0,
                                60);
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty & 0xe forwards onDismiss's change bits because it is also the dialog's first
            // argument.
            Dialogs.AlertDialog(onDismiss, ComposableLambdas.composableLambda(-1259065961, restartComposer, new ConfirmDeleteButton()), null, ComposableLambdas.composableLambda(-1965662567, restartComposer, new DismissDeleteButton()), null, null,
                    RoomTileSingletons.deleteDialogText, null, restartComposer, dirty & 0xe | 0x180c30, 180);
        }
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartConfirmDeleteDialog extends Lambda implements Function2 {
                public RestartConfirmDeleteDialog() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    RoomTilesKt.ConfirmDeleteDialog(onDismiss, onConfirm, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartConfirmDeleteDialog();
        }
    }

    /**
     * Hosts the tile's dropdown menu and the leave and delete confirmations. Both dialog flags
     * start false and are remembered, so they survive recomposition.
     */
    public static final void RoomDialogs(RoomTileState roomTileState, boolean menuExpanded, Function0<Unit> onDismissMenu, Function1<? super RoomAction, Unit> send, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl restartComposer = composer.startRestartGroup(117294982);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(roomTileState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(menuExpanded) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onDismissMenu) ? 256 : 128;
        }
        int flags = (changed & 0x1c00) == 0 ? dirty | (restartComposer.changedInstance(send) ? 2048 : 1024) : dirty;
        // 1170 = 2 + 16 + 128 + 1024, meaning all four parameters are unchanged.
        if ((flags & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceableGroup(1143985994);
            Object rememberedLeave = restartComposer.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            // Created on first composition; later passes read the same state object.
            if (rememberedLeave == emptyValue) {
                rememberedLeave = States.mutableStateOf(Boolean.FALSE, policy);
                restartComposer.updateRememberedValue(rememberedLeave);
            }
            MutableState showLeaveDialog = (MutableState) rememberedLeave;
            Object rememberedDelete = GroupTransitions.endAndRemembered(restartComposer, false, 1143986056);
            if (rememberedDelete == emptyValue) {
                rememberedDelete = States.mutableStateOf(Boolean.FALSE, policy);
                restartComposer.updateRememberedValue(rememberedDelete);
            }
            MutableState showDeleteDialog = (MutableState) rememberedDelete;
            restartComposer.end(false);
            final class RoomMenu extends Lambda implements Function2 {
                public RoomMenu() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o5, Object o6) {
                    Composer menuComposer = (Composer) o5;
                    if ((((Number) o6).intValue() & 0xb) == 2 && menuComposer.getSkipping()) {
                        menuComposer.skipToGroupEnd();
                    } else {
                        boolean expanded = menuExpanded;
                        Function0<Unit> dismiss = onDismissMenu;
                        // The menu items receive both dialog states; nothing else in this method
                        // sets either flag to true.
                        Menus.DropdownMenu(expanded, dismiss, null, null, ComposableLambdas.composableLambda(-248909033, menuComposer, new RoomMenuItems(send, roomTileState, dismiss, showDeleteDialog, showLeaveDialog)), menuComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }
            MenuThemes.themed(ComposableLambdas.composableLambda(1371191910, restartComposer, new RoomMenu()), restartComposer, 6);
            restartComposer.startReplaceableGroup(1143987695);
            // The leave dialog is composed only while its flag is true.
            if ((Boolean) showLeaveDialog.getValue()) {
                restartComposer.startReplaceableGroup(1143987761);
                Object rememberedDismiss = restartComposer.rememberedValue();
                MutableState leaveDialogState;
                // The close lambda captures only the remembered state, so it is built once and
                // never needs rebuilding.
                if (rememberedDismiss == emptyValue) {
                    leaveDialogState = showLeaveDialog;
                    MutableState stateToReset = leaveDialogState;
                    final class CloseLeaveDialog extends Lambda implements Function0 {
                        public CloseLeaveDialog() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            Boolean hidden = Boolean.FALSE;
                            stateToReset.setValue(hidden);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedDismiss = new CloseLeaveDialog();
                    restartComposer.updateRememberedValue(rememberedDismiss);
                } else {
                    leaveDialogState = showLeaveDialog;
                }
                Function0 onDismissLeave = (Function0) rememberedDismiss;
                restartComposer.end(false);
                MutableState leaveDialog = leaveDialogState;
                final class ConfirmLeaveButton extends Lambda implements Function2 {
                    public ConfirmLeaveButton() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o5, Object o6) {
                        Composer buttonComposer = (Composer) o5;
                        if ((((Number) o6).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                            buttonComposer.skipToGroupEnd();
                        } else {
                            ButtonStyle.Leave style = ButtonStyle.Leave.INSTANCE;
                            String label = ComposeUiHelpers.stringResource(fm.here.android.R.string.lobby_rooms_confirm_leave_button, buttonComposer);
                            buttonComposer.startReplaceableGroup(-1602708936);
                            Function1<? super RoomAction, Unit> sender = send;
                            // Rebuilt when send or the tile changes, so a click never uses an old
                            // callback or room.
                            boolean senderChanged = buttonComposer.changed(sender);
                            RoomTileState tile = roomTileState;
                            boolean anyChanged = senderChanged | buttonComposer.changed(tile);
                            Object rememberedClick = buttonComposer.rememberedValue();
                            if (anyChanged || rememberedClick == Composer.Companion.Empty) {
                                rememberedClick = new LeaveRoomClick(sender, tile, leaveDialog);
                                buttonComposer.updateRememberedValue(rememberedClick);
                            }
                            Function0 onLeave = (Function0) rememberedClick;
                            buttonComposer.endReplaceableGroup();
                            Dialogs.DialogButton(label, onLeave, null, false, null, style, buttonComposer, 196608, 28);
                        }
                        return Unit.INSTANCE;
                    }
                }
                final class DismissLeaveButton extends Lambda implements Function2 {
                    public DismissLeaveButton() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o5, Object o6) {
                        Composer buttonComposer = (Composer) o5;
                        if ((((Number) o6).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                            buttonComposer.skipToGroupEnd();
                        } else {
                            String label = ComposeUiHelpers.stringResource(fm.here.android.R.string.button_nope, buttonComposer);
                            buttonComposer.startReplaceableGroup(-1602708696);
                            Object rememberedClick = buttonComposer.rememberedValue();
                            // Built once because it only touches leaveDialog.
                            if (rememberedClick == Composer.Companion.Empty) {
                                rememberedClick = new DismissDialogClick(leaveDialog);
                                buttonComposer.updateRememberedValue(rememberedClick);
                            }
                            Function0 onNope = (Function0) rememberedClick;
                            buttonComposer.endReplaceableGroup();
                            Dialogs.DialogButton(label, onNope, null, false, null, null, buttonComposer, 48, 60);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Dialogs.AlertDialog(onDismissLeave, ComposableLambdas.composableLambda(-1213425191, restartComposer, new ConfirmLeaveButton()), null, ComposableLambdas.composableLambda(-1478072681, restartComposer, new DismissLeaveButton()), null, null, RoomTileSingletons.leaveDialogText,
                        null, restartComposer, 1575990, 180);
            }
            restartComposer.end(false);
            if ((Boolean) showDeleteDialog.getValue()) {
                restartComposer.startReplaceableGroup(1143988455);
                Object rememberedDismiss = restartComposer.rememberedValue();
                MutableState deleteDialogState;
                if (rememberedDismiss == emptyValue) {
                    deleteDialogState = showDeleteDialog;
                    MutableState stateToReset = deleteDialogState;
                    final class CloseDeleteDialog extends Lambda implements Function0 {
                        public CloseDeleteDialog() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            Boolean hidden = Boolean.FALSE;
                            stateToReset.setValue(hidden);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedDismiss = new CloseDeleteDialog();
                    restartComposer.updateRememberedValue(rememberedDismiss);
                } else {
                    deleteDialogState = showDeleteDialog;
                }
                Function0 onDismissDelete = (Function0) rememberedDismiss;
                restartComposer.end(false);
                restartComposer.startReplaceableGroup(1143988504);
                // 2048 in the send bits means send changed, and 4 in the first bits means
                // roomTileState changed. Either one rebuilds the click so it targets the current
                // room id.
                int confirmChanged = ((flags & 0x1c00) == 2048 ? 1 : 0) | ((flags & 0xe) != 4 ? 0 : 1);
                Object rememberedConfirm = restartComposer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == emptyValue) {
                    MutableState stateToReset = deleteDialogState;
                    final class DeleteRoomClick extends Lambda implements Function0 {
                        public DeleteRoomClick() {
                            super(0);
                        }

                        @Override
                        public final Object invoke() {
                            // The action is sent before the dialog flag is cleared.
                            RoomAction.DeleteRoom action = new RoomAction.DeleteRoom(roomTileState.id);
                            send.invoke(action);
                            Boolean hidden = Boolean.FALSE;
                            stateToReset.setValue(hidden);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedConfirm = new DeleteRoomClick();
                    restartComposer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirmDelete = (Function0) rememberedConfirm;
                restartComposer.end(false);
                // 6 marks onDismissDelete as static because it is remembered once. onConfirmDelete
                // has no bits set, so it is compared on each call.
                ConfirmDeleteDialog(onDismissDelete, onConfirmDelete, restartComposer, 6);
            }
        }
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartRoomDialogs extends Lambda implements Function2 {
                public RestartRoomDialogs() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o5, Object o6) {
                    Composer nextComposer = (Composer) o5;
                    ((Number) o6).intValue();
                    RoomTilesKt.RoomDialogs(roomTileState, menuExpanded, onDismissMenu, send, nextComposer, ComposeUtils.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartRoomDialogs();
        }
    }

    /**
     * Clickable tile that opens the room. It shows an animated border and an indicator while the
     * room has members, a menu button or a spinner depending on inProgress, and the room dialogs.
     * Defaults bits 1, 2, 4, 8 and 0x10 mark omitted parameters in order.
     */
    public static final void RoomTileItem(RoomTileState roomTileState, boolean inProgress, Function1<? super RoomAction, Unit> send, Modifier modifier, InteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(roomTileState, "roomTileState");
        Intrinsics.checkNotNullParameter(send, "send");
        ComposerImpl restartComposer = composer.startRestartGroup(344864973);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(roomTileState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(inProgress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(send) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            itemModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            itemModifier = modifier;
        }
        int sourceDefault = defaults & 0x10;
        InteractionSource source;
        if (sourceDefault != 0) {
            dirty |= 0x6000;
            source = interactionSource;
        } else if ((0xe000 & changed) == 0) {
            source = interactionSource;
            dirty |= restartComposer.changed(interactionSource) ? 16384 : 8192;
        } else {
            source = interactionSource;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all five parameters are unchanged.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                itemModifier = empty;
            }
            Object emptyValue = Composer.Companion.Empty;
            // An omitted interactionSource is remembered here, so the clickable and the tile
            // indication share one source across recompositions.
            if (sourceDefault != 0) {
                restartComposer.startReplaceableGroup(1876375929);
                Object rememberedSource = restartComposer.rememberedValue();
                source = (InteractionSource) (rememberedSource == emptyValue ? InteractionSources.remember(restartComposer) : rememberedSource);
                restartComposer.end(false);
            }
            // The target state is true exactly when members is non-empty. The border and the
            // indicator both follow this one transition.
            StateTransition activeTransition = Transitions.updateTransition(!roomTileState.members.isEmpty(), "active", restartComposer, 48);
            restartComposer.startReplaceableGroup(1876376158);
            int stateFlags = dirty & 0xe;
            // stateFlags == 4 means roomTileState changed.
            int stateChanged = stateFlags == 4 ? 1 : 0;
            Object rememberedSemantics = restartComposer.rememberedValue();
            if (stateChanged != 0 || rememberedSemantics == emptyValue) {
                final class DescribeTile extends Lambda implements Function1 {
                    public DescribeTile() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o6) {
                        SemanticsScope semanticsScope = (SemanticsScope) o6;
                        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                        // The content description is the room name, and descendants are merged so
                        // the tile reads as one element.
                        Semantics.setContentDescription(semanticsScope, roomTileState.name);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSemantics = new DescribeTile();
                restartComposer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsProperties = (Function1) rememberedSemantics;
            restartComposer.end(false);
            Modifier described = SemanticsModifier.semantics(itemModifier, true, semanticsProperties);
            restartComposer.startReplaceableGroup(1876376253);
            int sendFlags = dirty & 0x380;
            // 256 in the send bits means send changed. The click is rebuilt when send or the tile
            // changes so it opens the current room id.
            int clickChanged = (sendFlags == 256 ? 1 : 0) | (stateFlags == 4 ? 1 : 0);
            Object rememberedClick = restartComposer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == emptyValue) {
                final class OpenRoomClick extends Lambda implements Function0 {
                    public OpenRoomClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        RoomAction.OpenRoom action = new RoomAction.OpenRoom(roomTileState.id);
                        send.invoke(action);
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new OpenRoomClick();
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            restartComposer.end(false);
            Modifier clickable = ClickableKt.a(described, source, null, false, null, onClick, 28);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ((AlignmentDefaults.Companion) null).Start, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartComposer.compoundKeyHash;
            LocalsMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            UiNode.COMPANION.getClass();
            e$a constructor = UiNode.Companion.Constructor;
            MaterializedContent columnContent = LayoutMaterializer.materializerOf(clickable);
            Applier applier = restartComposer.applier;
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            UiNode.Companion.MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SetMeasurePolicy;
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            UiNode.Companion.LocalsSetter setLocals = UiNode.Companion.SetLocals;
            Updater.set(restartComposer, columnLocals, setLocals);
            UiNode.Companion.KeyHashSetter setKeyHash = UiNode.Companion.SetKeyHash;
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                KeyHashUpdates.apply(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            NodeLayout.materialize(0, columnContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            RoundedShape shape = Shapes.rounded(20);
            // the border animates to 4 while the room has members
            restartComposer.startReplaceableGroup(184732935);
            ProgressSpecFactory progressSpec = ProgressSpecFactory.INSTANCE;
            TwoWayConverter dpConverter = VectorConverters.DP;
            restartComposer.startReplaceableGroup(-142660079);
            boolean currentlyActive = (Boolean) activeTransition.transitionState.currentState();
            restartComposer.startReplaceableGroup(-613409460);
            // 4 when active and 0 otherwise; the target value below uses the same rule.
            float initialBorder = currentlyActive ? (float) 4 : 0;
            restartComposer.end(false);
            DpValue initialValue = new DpValue(initialBorder);
            boolean targetActive = (Boolean) activeTransition.targetState.getValue();
            restartComposer.startReplaceableGroup(-613409460);
            float targetBorder = targetActive ? (float) 4 : 0;
            restartComposer.end(false);
            // The spring from ProgressSpecFactory drives the width for every segment.
            StateTransition.AnimationState borderAnimation = Transitions.animateValue(activeTransition, initialValue, new DpValue(targetBorder), (AnimationSpec) progressSpec.apply(activeTransition.segment(), restartComposer, 0), dpConverter, restartComposer);
            restartComposer.end(false);
            restartComposer.end(false);
            Modifier bordered;
            // The border is added only while the animated width is above 0, so an empty room has
            // no border modifier.
            if (Float.compare(((DpValue) borderAnimation.valueState.getValue()).value, 0) > 0) {
                bordered = Borders.border(((DpValue) borderAnimation.valueState.getValue()).value, Palette.ACCENT, empty, shape);
            } else {
                bordered = empty;
            }
            // Clipping to the same rounded shape keeps the image corners inside the border.
            Modifier clipped = ComposeUiHelpers.clip(bordered, shape);
            AlignmentValue center = ((AlignmentDefaults.Companion) null).Center;
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy tileBoxPolicy = BoxLayout.rememberMeasurePolicy(center, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int tileKeyHash = restartComposer.compoundKeyHash;
            LocalsMap tileLocals = restartComposer.getCurrentCompositionLocalMap();
            MaterializedContent tileContent = LayoutMaterializer.materializerOf(clipped);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, tileBoxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, tileLocals, setLocals);
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), tileKeyHash)) {
                KeyHashUpdates.apply(tileKeyHash, restartComposer, tileKeyHash, setKeyHash);
            }
            NodeLayout.materialize(0, tileContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The tile gets the local indication bound to the clickable's source, so presses
            // anywhere on the item show on the tile. stateFlags forwards roomTileState's change
            // bits, and defaults 0 means the modifier is supplied.
            RoomTile(roomTileState, Indications.indication(empty, source, (Indication) restartComposer.consume(Indications.LOCAL)), restartComposer, stateFlags, 0);
            // The menu button sits in the top-end corner.
            Modifier menuAnchor = boxScope.align(empty, ((AlignmentDefaults.Companion) null).TopEnd);
            restartComposer.startReplaceableGroup(733328855);
            AlignmentValue topStart = ((AlignmentDefaults.Companion) null).TopStart;
            MeasurePolicy menuBoxPolicy = BoxLayout.rememberMeasurePolicy(topStart, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int menuKeyHash = restartComposer.compoundKeyHash;
            LocalsMap menuLocals = restartComposer.getCurrentCompositionLocalMap();
            MaterializedContent menuContent = LayoutMaterializer.materializerOf(menuAnchor);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, menuBoxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, menuLocals, setLocals);
            if (restartComposer.inserting || !Intrinsics.areEqual(restartComposer.rememberedValue(), menuKeyHash)) {
                KeyHashUpdates.apply(menuKeyHash, restartComposer, menuKeyHash, setKeyHash);
            }
            NodeLayout.materialize(0, menuContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            restartComposer.startReplaceableGroup(783623731);
            Object rememberedMenu = restartComposer.rememberedValue();
            // The menu starts closed, and the flag is kept across recompositions.
            if (rememberedMenu == emptyValue) {
                rememberedMenu = States.mutableStateOf(Boolean.FALSE, StructuralPolicy.INSTANCE);
                restartComposer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuExpanded = (MutableState) rememberedMenu;
            restartComposer.end(false);
            ColorValue[] glowColors = new ColorValue[2];
            long glow = Palette.GLOW;
            glowColors[0] = new ColorValue(glow);
            long transparentGlow = ColorValue.withAlpha(glow, 0.0F);
            glowColors[1] = new ColorValue(transparentGlow);
            // A glow that fades from full to transparent sits behind the menu button or spinner.
            Modifier menuBackground = BackgroundKt.a(empty, BrushFactory.INSTANCE.radialGradient(Lists.listOf(glowColors), 0L, 0.0F, 14), null, 6);
            final class MenuButtonContent extends Lambda implements QuadFunction {
                public MenuButtonContent() {
                    super(4);
                }

                @Override
                public final Object apply(Object o6, Object o7, Object o8, Object o9) {
                    AnimatedContentScope contentScope = (AnimatedContentScope) o6;
                    boolean loading = (Boolean) o7;
                    Composer contentComposer = (Composer) o8;
                    ((Number) o9).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                    // While inProgress the spinner replaces the button, so the menu cannot be
                    // opened.
                    if (loading) {
                        contentComposer.startReplaceableGroup(-48214722);
                        ProgressIndicators.CircularProgress(SizeKt.n(SizeKt.v(SizeKt.n(Modifier.Companion,
                                48), null, false, 3), 24), 0L, 0L, 0.0F, contentComposer, 6, 14);
                        contentComposer.endReplaceableGroup();
                    } else {
                        Object rememberedOpen = GroupEntries.startAndRemembered(contentComposer, -48214523, -48214487);
                        if (rememberedOpen == Composer.Companion.Empty) {
                            rememberedOpen = new OpenMenuClick(menuExpanded);
                            contentComposer.updateRememberedValue(rememberedOpen);
                        }
                        Function0 onOpenMenu = (Function0) rememberedOpen;
                        contentComposer.endReplaceableGroup();
                        IconButtons.IconButton(onOpenMenu, null, false, null, RoomTileSingletons.menuButtonIcon, contentComposer, 24582, 14);
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 3 & 0xe moves inProgress's change bits (0x70) into the first slot: 0x20
            // becomes 0x4.
            AnimatedContents.AnimatedContent(inProgress, menuBackground, ContentTransformFactory.INSTANCE, null, "in progress", null, ComposableLambdas.composableLambda(-1299590168, restartComposer, new MenuButtonContent()), restartComposer,
                    dirty >> 3 & 0xe | 0x186180, 40);
            boolean expanded = (Boolean) menuExpanded.getValue();
            restartComposer.startReplaceableGroup(783624774);
            Object rememberedDismiss = restartComposer.rememberedValue();
            // Built once because closing only touches menuExpanded.
            if (rememberedDismiss == emptyValue) {
                final class CloseMenu extends Lambda implements Function0 {
                    public CloseMenu() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        Boolean hidden = Boolean.FALSE;
                        menuExpanded.setValue(hidden);
                        return Unit.INSTANCE;
                    }
                }
                rememberedDismiss = new CloseMenu();
                restartComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissMenu = (Function0) rememberedDismiss;
            restartComposer.end(false);
            restartComposer.startReplaceableGroup(783624816);
            // Rebuilt only when send changes, since roomTileState is not captured.
            int sendChanged = sendFlags == 256 ? 1 : 0;
            Object rememberedSend = restartComposer.rememberedValue();
            if (sendChanged != 0 || rememberedSend == emptyValue) {
                final class SendFromMenu extends Lambda implements Function1 {
                    public SendFromMenu() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o6) {
                        RoomAction action = (RoomAction) o6;
                        Intrinsics.checkNotNullParameter(action, "it");
                        // The menu closes before the action is forwarded.
                        Boolean hidden = Boolean.FALSE;
                        menuExpanded.setValue(hidden);
                        send.invoke(action);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSend = new SendFromMenu();
                restartComposer.updateRememberedValue(rememberedSend);
            }
            Function1 onMenuAction = (Function1) rememberedSend;
            restartComposer.end(false);
            // 0x180 marks onDismissMenu as static because it is remembered once. The expanded flag
            // has no bits set, so it is compared.
            RoomDialogs(roomTileState, expanded, onDismissMenu, onMenuAction, restartComposer, stateFlags | 0x180);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            Modifier indicatorModifier = boxScope.align(empty, topStart);
            TwoWayConverter offsetConverter = EnterExit.OFFSET_CONVERTER;
            int offsetStable = IntOffsetValue.STABLE;
            Map thresholds = VisibilityThresholds.THRESHOLDS;
            // Both springs use stiffness 400 and settle once within 1 pixel on each axis.
            long enterThreshold = IntOffsets.pack(1, 1);
            SpringSpec enterSpring = AnimationSpecs.spring(0.0F, 400.0F, new IntOffsetValue(enterThreshold), 1);
            // The indicator slides in from its negated x offset and slides out toward its negated
            // y offset.
            SlideInOffset slideIn = new SlideInOffset(NegateX.INSTANCE);
            EnterTransition enter = new EnterTransition(new TransitionData(null, new SlideSpec(enterSpring, slideIn), null, null, false, null, 61));
            long exitThreshold = IntOffsets.pack(1, 1);
            SpringSpec exitSpring = AnimationSpecs.spring(0.0F, 400.0F, new IntOffsetValue(exitThreshold), 1);
            SlideOutOffset slideOut = new SlideOutOffset(NegateY.INSTANCE);
            ExitTransition exit = new ExitTransition(new TransitionData(null, new SlideSpec(exitSpring, slideOut), null, null, false, null, 61));
            // UnboxBoolean turns the transition state into visibility, so the indicator shows
            // exactly while the room has members.
            AnimatedVisibilityKt.e(activeTransition, UnboxBoolean.INSTANCE, indicatorModifier, enter, exit, RoomTileSingletons.activeIndicator, restartComposer, 224304, 0);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
        }
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = itemModifier;
            InteractionSource restartSource = source;
            final class RestartRoomTileItem extends Lambda implements Function2 {
                public RestartRoomTileItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o6, Object o7) {
                    Composer nextComposer = (Composer) o6;
                    ((Number) o7).intValue();
                    // Bit 0 forces the rerun, and the original defaults mask restores any omitted
                    // parameters.
                    RoomTilesKt.RoomTileItem(roomTileState, inProgress, send, restartModifier, restartSource, nextComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartRoomTileItem();
        }
    }

    /**
     * Menu row with the text as its label and the painter as its leading icon.
     */
    public static final void TextChip(Painter painter, String text, Function0 onClick, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(1996245531);
        // changed >> 3 & 0x70 moves onClick's bits (0x380) into the second slot, where MenuItem
        // takes onClick: 0x100 becomes 0x20.
        Menus.MenuItem(ComposableLambdas.composableLambda(-1076544437, restartComposer, new ChipLabel(text)), onClick, ComposableLambdas.composableLambda(-1506202743, restartComposer, new ChipIcon(painter)), null, false, null, null, restartComposer,
                changed >> 3 & 0x70 | 0x186, 120);
        ScopeUpdater scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextChipRestart(painter, text, onClick, changed);
        }
    }
}
