package app.core;

import android.os.Parcelable;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

import java.util.List;

public final class GroupRoomDialogsKt {

    /**
     * Displays the remove-room confirmation dialog.
     */
    public static final void showRemoveRoomDialog(final RoomInfo room, final ResultSupplier<Unit> onCancel, final ResultSupplier<Unit> onConfirm, Composer composer, final int changed) {
        int flags;
        final class AlertDialogTitle extends LambdaBase implements Function3 {
            final RoomInfo $room;

            AlertDialogTitle(final RoomInfo roomInfo) {
                super(3);
                this.$room = roomInfo;
            }

            @Override
            public final Object apply(Object obj, Object obj2, Object obj3) {
                int flags = ((Number) obj3).intValue();
                AlertDialogScope $this$AlertDialog = (AlertDialogScope) obj;
                Composer $composer = (Composer) obj2;
                int changedFlags = flags;
                Intrinsics.checkNotNullParameter($this$AlertDialog, "$this$AlertDialog");
                if (((changedFlags & 81) != 16) || !$composer.isSkipping()) {
                    androidx.compose.ui.d imageModifier = androidx.compose.foundation.layout.h.r(androidx.compose.ui.d.a.b, 180);
                    final RoomInfo roomInfo = $room;
                    // Every argument is given (defaultMask 0). 3072 puts 0b11 into the modifier
                    // slot, which counts as unchanged for the banner's skip check. Title, color
                    // and imageUrl are still compared there.
                    GroupRoomDialogsKt.showHeaderBanner(roomInfo.name, roomInfo.color, roomInfo.imageUrl, imageModifier, $composer, 3072, 0);

                    String title = UiHelpers.stringResource(fm.here.android.R.string.group_settings_remove_room_title, $composer);
                    FontWeight fontWeight3 = FontWeight.Bold;
                    TextComposable.text(title, null, 0L, TextSizes.sp(20), null, fontWeight3, null, 0L, null, 0, 0L, 0, false, 0, null, null, $composer, 199680, 0, 65494);

                    String removeWarning = UiHelpers.stringResource(fm.here.android.R.string.group_settings_remove_room_text, $composer);
                    TextComposable.text(removeWarning, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

        final class AlertDialogButtons extends LambdaBase implements Function2 {
            AlertDialogButtons() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                int flags = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj;
                int changedFlags = flags;
                if (((changedFlags & 11) != 2) || !$composer.isSkipping()) {
                    String cancelLabel = UiHelpers.stringResource(fm.here.android.R.string.button_no_way, $composer);
                    DialogComponents.TextButton(cancelLabel, onCancel, null, false, null, null, $composer, 0, 60);
                    String confirmLabel = UiHelpers.stringResource(fm.here.android.R.string.button_do_it, $composer);
                    DialogComponents.TextButton(confirmLabel, onConfirm, null, false, null, ButtonStyles.Default.INSTANCE, $composer, 196608, 28);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }

        ComposerImpl working = composer.startRestartGroup(-1155723923);
        // Each argument owns three bits of changed: room 2–14, onCancel 16–112, onConfirm 128–896.
        // An argument is compared here only when the caller left its slot at zero. A differing
        // value then adds 4, 32 or 256, and an unchanged one adds 2, 16 or 128.
        if ((changed & 14) == 0) {
            flags = (working.changed(room) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= working.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= working.changedInstance(onConfirm) ? 256 : 128;
        }
        // Skips only when every argument reads as unchanged: room 2, onCancel 16, onConfirm 128,
        // so 2 | 16 | 128 = 146. The bits 1, 8, 64 and 512 must also be clear, so a differing
        // argument or a call with the value-1 bit set always redraws.
        if ((flags & 731) == 146 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            // (flags >> 3 & 14) moves onCancel's bits into the first slot, since onCancel is the
            // first argument here; 16 becomes 2 and 32 becomes 4. 0x36000 puts 0b11 into slots 4
            // and 5, the two lambdas. The trailing 14 sets bits 1 to 3, the pattern this file uses
            // for left-out arguments, covering the three nulls.
            DialogComponents.AlertDialog(
                    onCancel,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(1700159746, working, new AlertDialogButtons()),
                    ComposableLambdas.composableLambda(-1974229743, working, new AlertDialogTitle(room)),
                    working,
                    (flags >> 3 & 14) | 0x36000,
                    14
            );
        }
        ScopeUpdate scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            final class RemoveRoomDialogUpdater extends LambdaBase implements Function2 {
                RemoveRoomDialogUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Passes the caller's changed rather than the computed flags, with the value-1
                    // bit added. That bit is in every skip mask in this file, so a restarted call
                    // does not skip.
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    final ResultSupplier<Unit> resultSupplier = onCancel;
                    final ResultSupplier<Unit> resultSupplier2 = onConfirm;
                    GroupRoomDialogsKt.showRemoveRoomDialog(room, resultSupplier, resultSupplier2, $composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope = new RemoveRoomDialogUpdater();
        }
    }

    /**
     * Shows the rooms of the supplied {@code room} item inside a themed box with a close button,
     * and asks for confirmation once a room has been picked for removal.
     */
    public static final void showRoomItem(final GroupSettingsState.RoomListItem room, final ResultSupplier<Unit> onClick, Composer composer, final int changed) {
        final class RoomListSection extends LambdaBase implements Function2 {
            final ResultSupplier<Unit> $onClick;
            final GroupSettingsState.RoomListItem $room;
            final MutableValue<SharedRoom> $selectedRoom;

            RoomListSection(final ResultSupplier<Unit> resultSupplier, final GroupSettingsState.RoomListItem roomListItem, MutableValue<SharedRoom> mutableState) {
                super(2);
                this.$onClick = resultSupplier;
                this.$room = roomListItem;
                this.$selectedRoom = mutableState;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                final Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && $composer2.isSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                    androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
                    Color2[] gradientColors = new Color2[2];
                    long outlineColor = Palette.Outline;
                    gradientColors[0] = new Color2(outlineColor);
                    long defaultColor = Palette.Default;
                    gradientColors[1] = new Color2(defaultColor);
                    List gradientList = ListFactory.listOf(gradientColors);
                    long gradientStart = Offsets.Start;
                    long gradientEnd = Offsets.End;
                    androidx.compose.ui.d modifier = androidx.compose.foundation.c.a(fillModifier, new LinearGradient(gradientList, null, gradientStart, gradientEnd, 0), null, 6);
                    final ResultSupplier<Unit> resultSupplier = $onClick;
                    $composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy2 = BoxLayouts.rememberBoxMeasurePolicy(((Alignment.Companion) null).TopStart, false, $composer2);
                    $composer2.startReplaceableGroup(-1323940314);
                    final int compoundKeyHash = $composer2.getCompoundKeyHash();
                    LocalMap localMap = $composer2.getLocalMap();
                    LayoutNodes.INSTANCE.getClass();
                    final e$a constructor = LayoutNodes.Companion.Constructor;
                    final ComposableLambda2 composableLambda = Materializer.materializerOf(modifier);
                    // throw null raises a NullPointerException, so control never falls through
                    // even if throwInvalidNode returns.
                    if (!($composer2.getApplier() instanceof Applier)) {
                        ComposeErrors.throwInvalidNode();
                        throw null;
                    }
                    $composer2.validateNode();
                    // The first composition creates the layout node; later passes reuse the
                    // existing one.
                    if ($composer2.isInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    Updater.set($composer2, measurePolicy2, LayoutNodes.Companion.SetMeasurePolicy);
                    Updater.set($composer2, localMap, LayoutNodes.Companion.SetLocalMap);
                    final LayoutNodes.Companion.KeyHashSetter companion2 = LayoutNodes.Companion.SetCompositeKeyHash;
                    // The key hash is written on insertion or when the remembered value differs
                    // from it, not on every pass.
                    if ($composer2.isInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), compoundKeyHash)) {
                        NodeUpdater.applyConfig(compoundKeyHash, $composer2, compoundKeyHash, companion2);
                    }
                    StringFormat2.emitContent(0, composableLambda, new ComposerHolder<>($composer2), $composer2, 2058660585);
                    final androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a_4;
                    androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.g.j(companion, 0.0F, 16, 0.0F, 0.0F, 13), 180), 1.0F);
                    final GroupSettingsState.RoomListItem roomListItem = $room;
                    final ReadOnlyList<SharedRoom> rooms = roomListItem.rooms;
                    $composer2.startReplaceableGroup(-1012289280);
                    // Rebuilt whenever the room item differs, so the callback never holds an
                    // outdated roomListItem.
                    boolean changed = $composer2.changed(roomListItem);
                    Object rememberedValue2 = $composer2.rememberedValue();
                    Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new RoomListItemLambda(roomListItem);
                        $composer2.updateRememberedValue(rememberedValue2);
                    }
                    final ResultSupplier onSelected = (ResultSupplier) rememberedValue2;

                    Object rememberedValue3 = GroupHelpers.nextRememberedValue($composer2, -1012289222);
                    final MutableValue<SharedRoom> selectedRoom = $selectedRoom;
                    // Created once, because it captures only the selectedRoom holder, which is
                    // itself remembered at this call site.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new RoomSelectionLambda(selectedRoom);
                        $composer2.updateRememberedValue(rememberedValue3);
                    }
                    final Function1 onRoomSelected = (Function1) rememberedValue3;
                    $composer2.endReplaceableGroup();

                    Parcelable.Creator<SharedRoom> creator = SharedRoom.CREATOR;
                    RoomsScreenKt.RoomList(rooms, onSelected, onRoomSelected, rowModifier, null, $composer2, 3464, 16);

                    androidx.compose.ui.d buttonModifier = cVar.d(companion, ((Alignment.Companion) null).TopEnd);
                    float insetSize = 12;
                    PaddingValues2 insets = new PaddingValues2(insetSize, insetSize, insetSize, insetSize);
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

                    // Closes, innermost first, the open group, the layout node, then the groups
                    // keyed -1323940314 and 733328855. The order must mirror the opening above.
                    $composer2.endReplaceableGroup();
                    $composer2.endNode();
                    $composer2.endReplaceableGroup();
                    $composer2.endReplaceableGroup();

                    // The dialog appears only while a room is picked. null, the initial value,
                    // shows nothing.
                    final SharedRoom roomForRemoval = selectedRoom.getValue();
                    if (roomForRemoval != null) {
                        $composer2.startReplaceableGroup(-1012288777);
                        final ResultSupplier<Unit> clickRef = $onClick;
                        boolean clickChanged = $composer2.changed(clickRef);
                        Object removeCallback = $composer2.rememberedValue();
                        MutableValue<SharedRoom> pendingRemoval;
                        // The remove callback is kept unless onClick has changed; it then captures
                        // the new onClick.
                        if (!clickChanged && removeCallback != empty) {
                            pendingRemoval = selectedRoom;
                        } else {
                            removeCallback = new RoomRemoveLambda(clickRef, pendingRemoval = selectedRoom);
                            $composer2.updateRememberedValue(removeCallback);
                        }
                        final ResultSupplier cancelRemove = (ResultSupplier) removeCallback;
                        $composer2.endReplaceableGroup();

                        // The confirm callback is built fresh on every pass. The 8 sets bit 3 of
                        // the room slot, so room is not compared, and the dialog's 731 mask needs
                        // that bit clear, so the dialog never skips.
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

        ComposerImpl $composer = composer.startRestartGroup(1976224534);
        int originalChanged;
        if ((changed & 14) == 0) {
            originalChanged = ($composer.changed(room) ? 4 : 2) | changed;
        } else {
            originalChanged = changed;
        }
        // Same slot scheme with two arguments: room unchanged (2) plus onClick same (16) gives 18.
        // The mask 91 also needs bits 1, 8 and 64 clear.
        if ((((changed & 112) == 0 ? originalChanged | ($composer.changedInstance(onClick) ? 32 : 16) : originalChanged) & 91) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(25070075);
            Object selectedRoomHolder = $composer.rememberedValue();
            // selectedRoom starts as null and is created once for this call site, so a pick
            // survives recomposition.
            if (selectedRoomHolder == Composer.Companion.Empty) {
                selectedRoomHolder = SharedUtils.createStateHolder(null, PolicyHolder.INSTANCE);
                $composer.updateRememberedValue(selectedRoomHolder);
            }
            final MutableValue selectedRoom = (MutableValue) selectedRoomHolder;
            $composer.end(false);
            ThemeKt.AppTheme((ColorSet) $composer.consume(ColorLocals.LocalColorSet), false, ComposableLambdas.composableLambda(1527753034, $composer, new RoomListSection(onClick, room, selectedRoom)), $composer, 440, 0);
        }
        ScopeUpdate currentScope = $composer.endRestartGroup();
        if (currentScope != null) {
            final class RoomItemUpdater extends LambdaBase implements Function2 {
                RoomItemUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updatedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                    // Restarts with the same room and onClick, plus the value-1 bit on the
                    // original changed.
                    GroupRoomDialogsKt.showRoomItem(room, onClick, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            currentScope.updateScope = new RoomItemUpdater();
        }
    }

    /**
     * Displays a confirmation dialog for the specific {@code room}.
     */
    public static final void showConfirmationDialog(final SharedRoom room, final ResultSupplier onDismiss, final ResultSupplier onConfirm, Composer composer, final int changed) {
        ComposerImpl working = composer.startRestartGroup(-1253462174);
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
        // The same 146 rule as the remove dialog: room 2, onDismiss 16, onConfirm 128.
        if ((flags & 731) == 146 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            DialogComponents.AlertDialog(
                    onDismiss,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(886386807, working, new ConfirmationDialogButtons(onDismiss, onConfirm)),
                    ComposableLambdas.composableLambda(1382274310, working, new ConfirmationDialogText(room)),
                    working,
                    (flags >> 3 & 14) | 0x36000,
                    14
            );
        }
        ScopeUpdate currentScope = working.endRestartGroup();
        if (currentScope != null) {
            // Holds the caller's changed rather than flags, so a restart repeats the comparisons.
            currentScope.updateScope = new ConfirmationDialogUpdater(room, onDismiss, onConfirm, changed);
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
    public static final void showRoomRow(final RoomInfo room, androidx.compose.ui.d modifier, final ResultSupplier clickRemove, boolean removable, Composer composer, final int changed, final int defaultMask) {
        int flags;
        androidx.compose.ui.d rowModifier;
        ResultSupplier removeHandler;
        ComposerImpl working = composer.startRestartGroup(1016839395);
        // Bit i of defaultMask means argument i was left out. A left-out argument gets 0b11 in its
        // slot (6, 48, 384, 3072), so the skip check treats it as unchanged. Its default value is
        // filled in only further down, after the skip check.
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
        // Four slots: 2 | 16 | 128 | 1024 = 1170 when every argument is unchanged.
        if ((flags & 5851) == 1170 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            // Defaults are an empty modifier, NoOpAction for removal, and removable true, so an
            // omitted flag still shows the icon.
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            if (removeDefault != 0) {
                removeHandler = NoOpAction.INSTANCE;
            }
            if (removableDefault != 0) {
                removable = true;
            }

            AlignmentTypes.Vertical verticalAlignment = ((Alignment.Companion) null).CenterVertically;
            float spacing = 12;
            Arrangement.Spacing rowSpacing = Arrangement.spacedBy(spacing);
            working.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowSpacing, verticalAlignment, working);
            working.startReplaceableGroup(-1323940314);
            int compoundHash = working.compoundKeyHash;
            LocalMap localMap = working.currentLocalMap();
            LayoutNodes.INSTANCE.getClass();
            e$a constructor = LayoutNodes.Companion.Constructor;
            ComposableLambda2 materializer = Materializer.materializerOf(rowModifier);
            // Always evaluates to 6. The bits kept by & 112 land between 8192 and 57344 after <<
            // 9, which is outside 7168. The emit call below therefore receives (6 >> 3) & 112 = 0.
            int materializerHash = (((flags >> 3 & 14) | 432) << 3 & 112) << 9 & 7168 | 6;
            Applier applier = working.applier;
            if (!(applier instanceof Applier)) {
                ComposeErrors.throwInvalidNode();
                throw null;
            }
            working.validateNode();
            if (working.inserting) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            LayoutNodes.Companion.PolicySetter setMeasurePolicy = LayoutNodes.Companion.SetMeasurePolicy;
            Updater.set(working, rowPolicy, setMeasurePolicy);
            LayoutNodes.Companion.LocalMapSetter setLocalMap = LayoutNodes.Companion.SetLocalMap;
            Updater.set(working, localMap, setLocalMap);
            final LayoutNodes.Companion.KeyHashSetter companion2 = LayoutNodes.Companion.SetCompositeKeyHash;
            if (working.inserting || !Intrinsics.areEqual(working.rememberedValue(), compoundHash)) {
                KeyHashUpdater.apply(compoundHash, working, compoundHash, companion2);
            }
            ContentEmitter.emit((materializerHash >> 3) & 112, materializer, new ComposerHolder<>(working), working, 2058660585);

            androidx.compose.ui.d imageModifier = UiHelpers.clip(androidx.compose.foundation.layout.h.o(companion, 112, 64), PaddingFactory.of(spacing));
            Color2 roomColor = room.color;
            // A null room color falls back to Palette.Default behind the clipped image.
            androidx.compose.ui.d imageModifier2 = androidx.compose.foundation.c.b(imageModifier, roomColor != null ? roomColor.value : Palette.Default, RectangleShape.INSTANCE);
            String imageSource = room.imageUrl;
            // A null imageUrl passes a null source.
            app.core.Image(imageSource != null ? UriFactory.create(imageSource, ImageSource.Kind.UiAsset) : null, null, imageModifier2, null, null, null, null, null, null, null, QualityOptions.Companion.Default, null, working, 48, 6, 3064);
            // With the literal 1.0 this check never throws. A weight must be positive and is
            // capped at Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement columnModifier = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            working.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, ((Alignment.Companion) null).Start, working);
            working.startReplaceableGroup(-1323940314);
            int columnCompoundHash = working.compoundKeyHash;
            LocalMap columnLocalMap = working.currentLocalMap();
            ComposableLambda2 columnMaterializer = Materializer.materializerOf(columnModifier);

            // Reuses the applier read once for the row.
            if (!(applier instanceof Applier)) {
                ComposeErrors.throwInvalidNode();
                throw null;
            }
            working.validateNode();

            if (working.inserting) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, columnPolicy, setMeasurePolicy);
            Updater.set(working, columnLocalMap, setLocalMap);
            if (working.inserting || !Intrinsics.areEqual(working.rememberedValue(), columnCompoundHash)) {
                KeyHashUpdater.apply(columnCompoundHash, working, columnCompoundHash, companion2);
            }
            ContentEmitter.emit(0, columnMaterializer, new ComposerHolder<>(working), working, 2058660585);

            String roomName = room.name;
            FontWeight boldWeight = FontWeight.Bold;
            TextComposable.text(roomName, null, Palette.OnSurface, 0L, null, boldWeight, null, 0L, null, 0, 0L, 0, false, 2, null, null, working, 196608, 3072, 57306);
            working.startReplaceableGroup(-749594169);
            TimePoint lastActiveTimestamp = room.lastActive;
            // No second line is shown when lastActive is null.
            if (lastActiveTimestamp != null) {
                String activeFormat = UiHelpers.stringResourceArgs(fm.here.android.R.string.group_settings_room_last_active_fmt,
                        new Object[]{((RelativeDateFormatter) working.consume(DateLocals.LocalRelativeDateFormatter)).format(lastActiveTimestamp)}, working);
                FontWeight activeFontWeight = FontWeight.Normal;
                TextComposable.text(activeFormat, null, Palette.Secondary, TextSizes.sp(10), null, activeFontWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, working, 199680, 0, 65490);
                Unit unit = Unit.INSTANCE;
            }
            // Must stay after the last column child, because these calls balance what the column
            // opened.
            RecordFlags.record(working, false, false, true, false);
            working.end(false);
            working.startReplaceableGroup(1524339694);
            // When removable is false, nothing follows the column.
            if (removable) {
                // (flags >> 6 & 14) moves removeHandler's bits (128–896) into the first slot, so
                // 128 becomes 2. 24576 puts 0b11 into slot 4, the icon content.
                IconButtons.IconButton(removeHandler, null, false, null, Defaults.RemoveIconContent, working, (flags >> 6 & 14) | 24576, 14);
            }
            RecordFlags.record(working, false, false, true, false);
            working.end(false);
        }
        ScopeUpdate currentScope = working.endRestartGroup();
        if (currentScope != null) {
            // On the drawn path, rowModifier and removeHandler already hold the filled-in
            // defaults. The original defaultMask goes along too, so a restart fills in the same
            // defaults again.
            currentScope.updateScope = new RoomRowUpdater(room, rowModifier, removeHandler, removable, changed, defaultMask);
        }
    }

    /**
     * Shows the supplied {@code room} item behind an expand button; once expanded, the full
     * room item is displayed until it gets collapsed again.
     */
    public static final void showExpandableRoom(final GroupSettingsState.RoomListItem room, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        androidx.compose.ui.d rowModifier;
        ComposerImpl working = composer.startRestartGroup(-345740141);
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
        // room unchanged (2) plus modifier unchanged (16) gives 18.
        if ((flags & 91) == 18 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            // expandedState starts false. It is not keyed on room, so a different room at the same
            // position keeps the expanded flag.
            working.startReplaceableGroup(-302954319);
            Object expandedHolder = working.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (expandedHolder == empty) {
                expandedHolder = SharedUtils.createStateHolder(Boolean.FALSE, PolicyHolder.INSTANCE);
                working.updateRememberedValue(expandedHolder);
            }
            MutableValue expandedState = (MutableValue) expandedHolder;
            working.end(false);

            androidx.compose.ui.d animatedModifier = androidx.compose.animation.c.a(rowModifier, null, 3);
            working.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(((Alignment.Companion) null).TopStart, false, working);
            working.startReplaceableGroup(-1323940314);
            int boxHash = working.compoundKeyHash;
            LocalMap localMap = working.currentLocalMap();
            LayoutNodes.INSTANCE.getClass();
            e$a constructor = LayoutNodes.Companion.Constructor;
            ComposableLambda2 boxMaterializer = Materializer.materializerOf(animatedModifier);
            if (!(working.applier instanceof Applier)) {
                ComposeErrors.throwInvalidNode();
                throw null;
            }
            working.validateNode();
            if (working.inserting) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, boxPolicy, LayoutNodes.Companion.SetMeasurePolicy);
            Updater.set(working, localMap, LayoutNodes.Companion.SetLocalMap);
            final LayoutNodes.Companion.KeyHashSetter companion2 = LayoutNodes.Companion.SetCompositeKeyHash;
            if (working.inserting || !Intrinsics.areEqual(working.rememberedValue(), boxHash)) {
                KeyHashUpdater.apply(boxHash, working, boxHash, companion2);
            }
            ContentEmitter.emit(0, boxMaterializer, new ComposerHolder<>(working), working, 2058660585);

            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            // While collapsed, only the expand button is shown.
            if (!(Boolean) expandedState.getValue()) {
                working.startReplaceableGroup(1506296649);
                androidx.compose.ui.d buttonModifier = boxScope.d(androidx.compose.foundation.layout.g.h(companion, 0.0F, 16, 1), ((Alignment.Companion) null).Center);
                long buttonColor = Palette.Accent;
                working.startReplaceableGroup(1506296776);
                Object collapsedCallback = working.rememberedValue();
                // Created once, because it captures only the remembered expandedState.
                if (collapsedCallback == empty) {
                    collapsedCallback = new ExpandRoomLambda(expandedState);
                    working.updateRememberedValue(collapsedCallback);
                }
                ResultSupplier expandHandler = (ResultSupplier) collapsedCallback;
                working.end(false);
                FilledButtons.FilledButton(expandHandler, buttonModifier, false, false, null, buttonColor, 0L, false, 0.0F, null, Defaults.ExpandButtonContent, working, 6, 6, 988);
                working.end(false);
            } else {
                working.startReplaceableGroup(1506296961);
                working.startReplaceableGroup(1506297013);
                Object expandedRoomModifier = working.rememberedValue();
                if (expandedRoomModifier == empty) {
                    expandedRoomModifier = new CollapseRoomLambda(expandedState);
                    working.updateRememberedValue(expandedRoomModifier);
                }
                ResultSupplier resultSupplier = (ResultSupplier) expandedRoomModifier;
                working.end(false);
                int stackedFlags = flags & 14;
                // room's slot bits pass through unchanged. 48 gives the collapse callback 0b11,
                // since it is the same remembered instance on every pass.
                showRoomItem(room, resultSupplier, working, stackedFlags | 48);
                working.end(false);
            }
            RecordFlags.record(working, false, true, false, false);
        }
        ScopeUpdate currentScope = working.endRestartGroup();
        if (currentScope != null) {
            currentScope.updateScope = new ExpandableRoomUpdater(room, rowModifier, changed, defaultMask);
        }
    }

    /**
     * Shows the rooms associated to the supplied {@code room-list}, and asks for confirmation
     * once a room has been picked for removal.
     */
    public static final void showRoomEntry(final GroupSettingsState.RoomListItem room, final PaddingValues paddingValues, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        androidx.compose.ui.d rowModifier;
        ComposerImpl roomEntryComposer = composer.startRestartGroup(1040050237);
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
        // Three slots: 2 + 16 + 128 = 146 when all are unchanged.
        if ((flags & 731) == 146 && roomEntryComposer.isSkipping()) {
            roomEntryComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                rowModifier = androidx.compose.ui.d.a.b;
            }
            roomEntryComposer.startReplaceableGroup(1342496475);
            Object entrySelection = roomEntryComposer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // The picked room starts as null and is remembered for this call site.
            if (entrySelection == empty) {
                entrySelection = SharedUtils.createStateHolder(null, PolicyHolder.INSTANCE);
                roomEntryComposer.updateRememberedValue(entrySelection);
            }
            MutableValue selectedRoom = (MutableValue) entrySelection;
            roomEntryComposer.end(false);

            androidx.compose.ui.d cardModifier = androidx.compose.foundation.layout.g.e(rowModifier, paddingValues);
            float verticalPadding = 16;
            float horizontalPadding = 22;
            PaddingValues2 paddingValues2 = new PaddingValues2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Arrangement.Spacing verticalArrangement = Arrangement.spacedBy(verticalPadding);
            roomEntryComposer.startReplaceableGroup(1342496706);
            // The list content is rebuilt only when room compared as differing (4 in its slot). An
            // unchanged room (2) or an omitted one (6) keeps the old lambda.
            int roomChanged = (flags & 14) == 4 ? 1 : 0;
            Object contentSlot = roomEntryComposer.rememberedValue();
            if (roomChanged != 0 || contentSlot == empty) {
                contentSlot = new RoomEntryContent(room, selectedRoom);
                roomEntryComposer.updateRememberedValue(contentSlot);
            }
            Function1 listContent = (Function1) contentSlot;
            roomEntryComposer.end(false);

            ListContainers.ScrollingList(cardModifier, null, paddingValues2, false, verticalArrangement, null, null, false, listContent, roomEntryComposer, 24576, 234);
            final RoomInfo roomInfo = (RoomInfo) selectedRoom.getValue();
            // The remove dialog is shown only while a room is picked.
            if (roomInfo != null) {
                roomEntryComposer.startReplaceableGroup(-1049690927);
                Object dismissSlot = roomEntryComposer.rememberedValue();
                MutableValue pendingRoom;
                // Created once, because it captures only the remembered holder.
                if (dismissSlot == empty) {
                    dismissSlot = new RoomPickerLambda(pendingRoom = selectedRoom);
                    roomEntryComposer.updateRememberedValue(dismissSlot);
                } else {
                    pendingRoom = selectedRoom;
                }
                ResultSupplier onCancel = (ResultSupplier) dismissSlot;
                roomEntryComposer.end(false);

                RemoveRoomCallback onRemove = new RemoveRoomCallback(room, roomInfo, pendingRoom);
                Parcelable.Creator<RoomInfo> creator = RoomInfo.CREATOR;
                // 56 sets bit 3 of the room slot, so the dialog never skips. It also puts 0b11
                // (48) into the onCancel slot, which matches the remembered, unchanging callback.
                // onRemove is a new object on every pass.
                showRemoveRoomDialog(roomInfo, onCancel, onRemove, roomEntryComposer, 56);
            }
        }
        ScopeUpdate scopeUpdate = roomEntryComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new RoomEntryUpdater(room, paddingValues, rowModifier, changed, defaultMask);
        }
    }

    /**
     * Displays the group settings scaffold for the supplied {@code state}.
     */
    public static final void showRoomScaffold(final GroupSettingsState state, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        androidx.compose.ui.d rowModifier;
        ComposerImpl working = composer.startRestartGroup(-329354684);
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
        // state unchanged (2) plus modifier unchanged (16) gives 18.
        if ((flags & 91) == 18 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                rowModifier = androidx.compose.ui.d.a.b;
            }
            ColorPainter topBarContainer = new ColorPainter(Palette.Surface);
            long topBarContent = Palette.OnSurface;
            ComposableLambda scaffoldContent = ComposableLambdas.composableLambda(-16095106, working, new ContentPaddingScaffold(state));
            ComposableLambda topBar = ComposableLambdas.composableLambda(-632325029, working, new GroupSettingsTopBar(state));
            ComposableLambda bodyContent = ComposableLambdas.composableLambda(1203936630, working, new RoomsSectionContent(state));

            // flags & 112 forwards the modifier bits as they are, since modifier is Scaffold's
            // second argument as well.
            Scaffolds.Scaffold(scaffoldContent, rowModifier, null, topBar, topBarContainer, 0.0F, topBarContent, null, bodyContent, working, flags & 112 | 0x6008c06, 164);
        }
        ScopeUpdate scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new GroupSettingsScaffoldUpdater(state, rowModifier, changed, defaultMask);
        }
    }

    /**
     * Shows a banner with an associated {@code color}, image and {@code title}.
     */
    public static final void showHeaderBanner(final String title, final Color2 color, final String imageUrl, androidx.compose.ui.d modifier, Composer composer, final int changed, final int defaultMask) {
        int flags;
        androidx.compose.ui.d rowModifier;
        ComposerImpl working = composer.startRestartGroup(1392103030);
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
            // imageUrl is compared wrapped in a PhotoUrl; null stays null.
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
        // Four slots: 2 | 16 | 128 | 1024 = 1170 when every argument is unchanged.
        if ((flags & 5851) == 1170 && working.isSkipping()) {
            working.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }

            androidx.compose.ui.d aspectRatioModifier = androidx.compose.foundation.layout.b.a(rowModifier, 1.7F, false);
            float cornerSize = 16;
            // A null color falls back to Palette.Default. The same 16 is reused further down as
            // padding for the title.
            androidx.compose.ui.d bannerModifier = androidx.compose.foundation.c.b(UiHelpers.clip(aspectRatioModifier, PaddingFactory.of(cornerSize)), color != null ? color.value : Palette.Default,
                    RectangleShape.INSTANCE);
            working.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(((Alignment.Companion) null).TopStart, false, working);
            working.startReplaceableGroup(-1323940314);
            int boxHash = working.compoundKeyHash;
            LocalMap localMap = working.currentLocalMap();
            LayoutNodes.INSTANCE.getClass();
            e$a constructor = LayoutNodes.Companion.Constructor;
            ComposableLambda2 boxMaterializer = Materializer.materializerOf(bannerModifier);
            if (!(working.applier instanceof Applier)) {
                ComposeErrors.throwInvalidNode();
                throw null;
            }
            working.validateNode();
            if (working.inserting) {
                working.createNode(constructor);
            } else {
                working.useNode();
            }
            Updater.set(working, boxPolicy, LayoutNodes.Companion.SetMeasurePolicy);
            Updater.set(working, localMap, LayoutNodes.Companion.SetLocalMap);
            final LayoutNodes.Companion.KeyHashSetter companion2 = LayoutNodes.Companion.SetCompositeKeyHash;
            if (working.inserting || !Intrinsics.areEqual(working.rememberedValue(), boxHash)) {
                KeyHashUpdater.apply(boxHash, working, boxHash, companion2);
            }
            ContentEmitter.emit(0, boxMaterializer, new ComposerHolder<>(working), working, 2058660585);

            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            androidx.compose.ui.d imageModifier = boxScope.a(companion);
            app.core.Image(imageUrl != null ? UriFactory.create(imageUrl, ImageSource.Kind.UiAsset) : null, null, imageModifier, null, null, null, null, null, null, null,
                    QualityOptions.Companion.Default, null, working, 48, 6, 3064);
            androidx.compose.ui.d textModifier = androidx.compose.foundation.layout.h.d(boxScope.d(companion, ((Alignment.Companion) null).BottomStart), 1.0F);
            // Scrim behind the title, fading from transparent to 75% opacity.
            Color2[] scrimColors = new Color2[2];
            long scrimColor = Palette.Scrim;
            long transparentScrim = Color2.copyWithAlpha(scrimColor, 0.0F);
            scrimColors[0] = new Color2(transparentScrim);
            long translucentScrim = Color2.copyWithAlpha(scrimColor, 0.75F);
            scrimColors[1] = new Color2(translucentScrim);
            androidx.compose.ui.d scrimedModifier = androidx.compose.foundation.layout.g.f(androidx.compose.foundation.c.a(textModifier,
                    GradientBrushes.Companion.vertical(ListFactory.listOf(scrimColors)), null, 6), cornerSize);
            FontWeight textWeight = FontWeight.Bold;
            long textSize = TextSizes.sp(14);
            // flags & 14 forwards title's bits, since title is also the text's first argument.
            TextComposable.text(title, scrimedModifier, Palette.Surface, textSize, null, textWeight, null, 0L, null, 0, 0L, 0, false, 1, null, null, working, flags & 14 | 0x30c00,
                    3072, 57296);
            RecordFlags.record(working, false, true, false, false);
        }
        ScopeUpdate scopeUpdate = working.endRestartGroup();
        if (scopeUpdate != null) {
            // Keeps the caller's changed and defaultMask, so a restart compares again and
            // re-applies the default modifier.
            scopeUpdate.updateScope = new HeaderBannerUpdater(title, color, imageUrl, rowModifier, changed, defaultMask);
        }
    }
}
