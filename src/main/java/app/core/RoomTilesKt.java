/*
 * Draws a room tile together with its menu and confirmation dialogs. RoomTileItem is the entry
 * point. It makes the tile clickable, animates a border and a corner indicator from whether the
 * room has members, and stacks RoomTile (image, gradient, avatars, name, member count) under a
 * menu button that turns into a spinner while inProgress is true. The menu's open state lives in
 * RoomTileItem and is handed to RoomDialogs, which owns the leave and delete flags and sends
 * RoomAction values through the caller's send. Each composable computes dirty flags, skips when
 * every argument is unchanged, and registers a restart lambda that calls itself again.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class RoomTilesKt {
    /**
     * Built once in the static block, so every RoomTile title reuses the same style instance
     * instead of allocating one per composition.
     */
    public static final TextStyle labelTextStyle;
    /**
     * Gradient drawn behind the overlay column, built once from the two color stops in the static
     * block and shared by every tile.
     */
    public static final Brush overlayBrush;

    static {
        androidx.compose.ui.text.font.FontWeight titleWeight = ht4.P;
        // Both sizes go through TextUnits.sp, so the 16 and the 24 are sp units and follow the
        // user's font scale rather than being raw pixels.
        long fontSize = TextUnits.sp(16);
        long lineHeight = TextUnits.sp(24);
        labelTextStyle = TextStyles.create(0L, fontSize, titleWeight, null, null, 0L, null, 0, lineHeight, null, 16646137);
        ColorValue[] colors = new ColorValue[2];
        long shade = Palette.SHADE;
        // Both stops use the SHADE color and differ only in alpha (0.0 and 0.69), so the gradient
        // fades a single tone in rather than blending two hues.
        long transparentShade = Palette.withAlpha(shade, 0.0F);
        colors[0] = new ColorValue(transparentShade);
        long dimmedShade = Palette.withAlpha(shade, 0.69F);
        colors[1] = new ColorValue(dimmedShade);
        overlayBrush = BrushFactory.INSTANCE.verticalGradient(java.util.Arrays.asList(colors));
    }

    // Room image with a gradient overlay that holds the member avatars and the title row.
    public static final void RoomTile(RoomListItem roomTileState, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty collects per-argument change bits. roomTileState uses bits 1-3 (mask 0xe) and
        // modifier uses bits 4-6 (mask 0x70). In each slot, 2 or 16 means unchanged and 4 or 32
        // means changed. Bits the caller already set are kept as given, and the composer is asked
        // only when a slot is 0.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(908813303);
        // Bit 1 of defaults marks roomTileState as defaulted. Its slot is then recorded as 6,
        // which has bit 1 set and bit 3 clear, so it passes the skip test below as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(roomTileState) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults marks modifier as omitted. 0x30 fills its slot so it counts as
        // unchanged, and the argument is swapped for Modifier.Companion only if the body actually
        // runs.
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
        // Skip test: 0x5b keeps bits 0, 1, 3, 4 and 6, and equality with 18 (bits 1 and 4)
        // requires both arguments reported unchanged with bit 0 clear. Example: a changed state
        // (4) with an unchanged modifier (16) gives 20, and 20 & 0x5b is 16, not 18, so the body
        // recomposes.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                tileModifier = empty;
            }
            // The tile keeps a 1.5 aspect ratio on top of h.d(tileModifier, 1.0F). With Compose's
            // width-to-height ratio, a tile 300 wide is 200 tall.
            Modifier tileShape = AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.h.d(tileModifier, 1.0F), 1.5F, false);
            ColorValue tileColor = roomTileState.color;
            // A null room color falls back to DefaultColors.TILE_BACKGROUND, so the tile has a
            // fill even when no image is drawn over it.
            Modifier background = RoomTileAnimations.background(tileShape, tileColor != null ? tileColor.value : DefaultColors.TILE_BACKGROUND);
            // Children of this box without their own alignment sit at the bottom-start corner.
            // That places the overlay column at the bottom left, while the image covers the whole
            // box through matchParentSize.
            Alignment contentAlignment = Alignment.Companion.getBottomStart();
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.rememberMeasurePolicy(contentAlignment, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            // The same node setup repeats for every layout in this file. It reads the compound key
            // hash and current composition locals, creates or reuses the node, then writes the
            // measure policy, the locals and, when needed, the key hash into it.
            int keyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutMaterializer.materializerOf(background);
            Applier applier = restartComposer.getApplier();
            // A null applier fails this instanceof test, so invalidApplier runs and, should it
            // return, throw null raises a NullPointerException.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // getInserting is true while this position is being added to the slot table, which
            // calls for a new node. On later passes useNode takes the node already there; creating
            // one again would add a second node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(restartComposer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(restartComposer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it no longer equals the remembered
            // value, so an unchanged hash is not rewritten on every recomposition.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, restartComposer, keyHash, setKeyHash);
            }
            // Children emitted after this call, up to the matching GroupEnds.endGroups, are laid
            // out by the box node set up above.
            Materializers.apply(0, boxContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The optional image gets its own replaceable group, so the slots after it keep their
            // positions whether imageAsset is null or not. Without the group, toggling the image
            // would shift the overlay's remembered values.
            restartComposer.startReplaceableGroup(1009874243);
            String imageAsset = roomTileState.imageAsset;
            // With no imageAsset, the tile shows only its background color with the overlay column
            // on top.
            if (imageAsset != null) {
                // matchParentSize sizes the image to the box without affecting the box's size.
                // Together with crop and center alignment, the tile's 1.5 ratio wins over the
                // image's own shape.
                Modifier imageModifier = boxScope.matchParentSize(empty);
                Object request = imageAsset;
                androidx.compose.ui.layout.ContentScale crop = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                RoomImage.Image(request, null, imageModifier, null, null, null, null, null, null, Alignment.Companion.getCenter(), crop, null, restartComposer, 805306416, 6,
                        2552);
            }
            restartComposer.endReplaceableGroup();
            // overlayBrush is reused here rather than rebuilt, drawn on a rectangle shape at full
            // alpha behind the column.
            Modifier overlay = androidx.compose.foundation.layout.g.f(BackgroundKt.background(empty,
                    RoomTilesKt.overlayBrush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F), 12);
            restartComposer.startReplaceableGroup(-483455358);
            // The column stacks the avatar row above the bottom row, both starting at the left
            // edge.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignment.Companion.getStart(), restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutMaterializer.materializerOf(overlay);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Updater.set(restartComposer, columnLocals, setLocals);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            Materializers.apply(0, columnContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            Modifier avatarModifier = androidx.compose.foundation.layout.h.e(empty, 58);
            java.util.Map<UserId, DisplayUser> users = roomTileState.users;
            Set members = roomTileState.members;
            // Avatars come from UserLookup.usersIn(users, members), while the count further down
            // uses members.size() directly. The two values are computed separately, so changing
            // one source does not change the other.
            ArrayList presentUsers = UserLookup.usersIn(users, members);
            // Each DisplayUser is copied into a list sized up front, which is then turned into an
            // immutable list before being handed to AvatarRow.
            ArrayList copies = new ArrayList<>(presentUsers.size());
            for (DisplayUser user : (ArrayList<DisplayUser>) presentUsers) {
                copies.add(user);
            }
            AvatarStack.AvatarRow(kotlinx.collections.immutable.ExtensionsKt.toImmutableList(copies), avatarModifier, 0.0F, 2, restartComposer, 3120, 4);
            Modifier rowWidth = androidx.compose.foundation.layout.h.d(empty, 1.0F);
            float spacing = 4;
            Modifier rowModifier = androidx.compose.foundation.layout.g.f(rowWidth, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            // Both rows use start arrangement with vertical centering, so the icons and text
            // inside them share one center line.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutMaterializer.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(restartComposer, rowPolicy, rowSetMeasurePolicy);
            Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(restartComposer, rowLocals, rowSetLocals);
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), rowKeyHash)) {
                CompositeKeyHashes.apply(rowKeyHash, restartComposer, rowKeyHash, rowSetKeyHash);
            }
            Materializers.apply(0, rowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // weight(1.0F, true) makes the title row take all the width left after the count icon
            // and number. Those two keep their natural size at the right end.
            Modifier titleRowModifier = rowScope.weight(empty, 1.0F, true);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int titleKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = restartComposer.getCurrentCompositionLocalMap();
            Function3 titleRowContent = LayoutMaterializer.materializerOf(titleRowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, titleRowPolicy, rowSetMeasurePolicy);
            Updater.set(restartComposer, titleLocals, rowSetLocals);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), titleKeyHash)) {
                CompositeKeyHashes.apply(titleKeyHash, restartComposer, titleKeyHash, rowSetKeyHash);
            }
            Materializers.apply(0, titleRowContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            // Inside the title row, the name also gets weight 1, but with fill false. It may end
            // up narrower than the space it is given, and the optional title icon follows right
            // after it.
            Modifier titleModifier = rowScope.weight(empty, 1.0F, false);
            TextComposable.Text(roomTileState.name, titleModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1, null, RoomTilesKt.labelTextStyle, restartComposer, 0, 199728, 22524);
            // The title icon is conditional, so it gets its own replaceable group to keep the
            // later slots aligned when hideTitleIcon flips.
            restartComposer.startReplaceableGroup(-1821171017);
            if (!roomTileState.hideTitleIcon) {
                Modifier titleIconModifier = androidx.compose.foundation.layout.g.h(empty, spacing, 0.0F, 2);
                d36.a(AppIcons.titleIcon(restartComposer), null, titleIconModifier, 0L, restartComposer, 440, 8);
            }
            GroupEnds.endGroups(restartComposer, false, false, true, false);
            restartComposer.endReplaceableGroup();
            Modifier countIconModifier = androidx.compose.foundation.layout.g.h(empty, spacing, 0.0F, 2);
            // The person icon and the number after it always show. For an empty members set, the
            // text reads 0.
            d36.a(PainterResources.painterResource(restartComposer, 1607495506, fm.here.android.R.drawable.ic_lobby_room_count_person, restartComposer), null, countIconModifier,
                    0L, restartComposer, 440, 8);
            // The count is members.size() as plain text at 12 sp with weight ht4.G and a 24 sp
            // line height; 3 members print as 3.
            TextComposable.Text(String.valueOf(members.size()), null, 0L, TextUnits.sp(12), null, ht4.G, null, 0L, null, 0, TextUnits.sp(24), 0, false,
                    0, null, null, restartComposer, 199680, 6, 64470);
            // The group ends here must balance the layouts opened above. Adding or removing a
            // layout in this method means adding or removing a matching end call.
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
        }
        // When endRestartGroup returns a scope, the lambda registered on it is what recomposes
        // this tile later; with null, nothing is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart passes the modifier as resolved here along with the original defaults. A
            // defaulted modifier is therefore swapped for Modifier.Companion again on the
            // restarted pass.
            Modifier restartModifier = tileModifier;
            final class RestartRoomTile extends Lambda implements Function2 {
                public RestartRoomTile() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The restart reuses the original changed bits with bit 0 set, routed through
                    // updateChangedFlags, and the same roomTileState captured from this call.
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    Modifier restartedModifier = restartModifier;
                    int restartDefaults = defaults;
                    RoomTilesKt.RoomTile(roomTileState, restartedModifier, nextComposer, updatedChanged, restartDefaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRoomTile());
        }
    }

    /**
     * Alert dialog that asks to confirm a deletion. The confirm button shows the delete label in
     * the Delete style and calls onConfirm. The other button shows the nope label and calls
     * onDismiss, which the dialog also receives as its own dismiss callback. Both callbacks are
     * null-checked before any composition work.
     */
    public static final void ConfirmDeleteDialog(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Composer restartComposer = composer.startRestartGroup(-2043602097);
        int dirty;
        // Lambdas are compared with changedInstance, by identity. A caller that builds a fresh
        // lambda on every pass would make this dialog recompose each time, which is why
        // RoomDialogs remembers both callbacks it passes in.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        // Same skip rule as RoomTile: both callback slots must report unchanged (2 and 16,
        // together 18), and bit 0 must be clear.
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
                    // Inside a content lambda, the mask 0xb equal to 2 means the composer reported
                    // nothing new. An unchanged button is then skipped while the dialog around it
                    // recomposes.
                    if ((((Number) o2).intValue() & 0xb) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        ButtonStyle.Delete style = ButtonStyle.Delete.INSTANCE;
                        Dialogs.DialogButton(UiHelpers.stringResource(fm.here.android.R.string.lobby_rooms_confirm_delete_button, buttonComposer), onConfirm, null, false,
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
                        Dialogs.DialogButton(UiHelpers.stringResource(fm.here.android.R.string.button_nope, buttonComposer), onDismiss, null, false, null, null, buttonComposer, 0,
                                60);
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty & 0xe forwards onDismiss's change bits into the dialog's first parameter slot.
            // onConfirm reaches the dialog only through the captured confirm button lambda.
            Dialogs.AlertDialog(onDismiss, (Function2) ComposableLambdas.composableLambda(-1259065961, restartComposer, new ConfirmDeleteButton()), null, (Function2) ComposableLambdas.composableLambda(-1965662567, restartComposer, new DismissDeleteButton()), null, null,
                    RoomTileSingletons.deleteDialogText, null, restartComposer, dirty & 0xe | 0x180c30, 180);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartConfirmDeleteDialog extends Lambda implements Function2 {
                public RestartConfirmDeleteDialog() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer nextComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // The restart re-enters with the same two callbacks and bit 0 added to
                    // changed.
                    int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
                    RoomTilesKt.ConfirmDeleteDialog(onDismiss, onConfirm, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartConfirmDeleteDialog());
        }
    }

    /**
     * Hosts a room's dropdown menu and the two confirmation dialogs it can open. menuExpanded and
     * onDismissMenu come from the caller. Whether the leave or the delete dialog shows is local
     * remembered state, and confirmed actions go out through send.
     */
    public static final void RoomDialogs(RoomListItem roomTileState, boolean menuExpanded, Function0<Unit> onDismissMenu, Function1<? super RoomAction, Unit> send, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(117294982);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(roomTileState) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(menuExpanded) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onDismissMenu) ? 256 : 128;
        }
        // send occupies bits 10-12. 2048 marks it changed and 1024 unchanged, matching the 4/2,
        // 32/16 and 256/128 pairs of the three earlier slots.
        int flags = (changed & 0x1c00) == 0 ? dirty | (restartComposer.changedInstance(send) ? 2048 : 1024) : dirty;
        // Skip only when all four slots report unchanged: 2 + 16 + 128 + 1024 = 1170. Under mask
        // 0x16db, this also requires bit 0 and each slot's top bit to be clear.
        if ((flags & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceableGroup(1143985994);
            // Both dialog flags start false and are remembered, so they survive recomposition of
            // this scope. Each is created only while its slot still holds the empty marker.
            Object rememberedLeave = restartComposer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = StructuralPolicy.INSTANCE;
            if (rememberedLeave == emptyValue) {
                // The structural policy compares values by equality, so writing false into a flag
                // that is already false records no change and triggers no recomposition.
                rememberedLeave = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
                restartComposer.updateRememberedValue(rememberedLeave);
            }
            MutableState showLeaveDialog = (MutableState) rememberedLeave;
            Object rememberedDelete = GroupTransitions.endAndRemembered(restartComposer, false, 1143986056);
            if (rememberedDelete == emptyValue) {
                rememberedDelete = SnapshotStates.mutableStateOf(Boolean.FALSE, policy);
                restartComposer.updateRememberedValue(rememberedDelete);
            }
            MutableState showDeleteDialog = (MutableState) rememberedDelete;
            restartComposer.endReplaceableGroup();
            // RoomMenu renders the dropdown from the caller's menuExpanded and onDismissMenu.
            // RoomMuteMenuContent receives send, the room, the dismiss callback and both dialog
            // flags. Every other use of the flags in this method only reads them or sets them to
            // false.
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
                        Menus.DropdownMenu(expanded, dismiss, null, null, (Function3) ComposableLambdas.composableLambda(-248909033, menuComposer, new RoomMuteMenuContent(send, roomTileState, dismiss, showDeleteDialog, showLeaveDialog)), menuComposer, 24576, 12);
                    }
                    return Unit.INSTANCE;
                }
            }
            MenuThemes.themed((Function2) ComposableLambdas.composableLambda(1371191910, restartComposer, new RoomMenu()), restartComposer, 6);
            // The leave block has its own replaceable group, so the delete block's remembered
            // values keep their slots whether or not the leave dialog is on screen.
            restartComposer.startReplaceableGroup(1143987695);
            if ((Boolean) showLeaveDialog.getValue()) {
                restartComposer.startReplaceableGroup(1143987761);
                Object rememberedDismiss = restartComposer.rememberedValue();
                MutableState leaveDialogState;
                // The dismiss callback is remembered once and captures the flag itself. Because
                // the MutableState never changes identity, one instance stays correct for the
                // whole life of the scope.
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
                restartComposer.endReplaceableGroup();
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
                            String label = UiHelpers.stringResource(fm.here.android.R.string.lobby_rooms_confirm_leave_button, buttonComposer);
                            buttonComposer.startReplaceableGroup(-1602708936);
                            Function1<? super RoomAction, Unit> sender = send;
                            boolean senderChanged = buttonComposer.changed(sender);
                            RoomListItem tile = roomTileState;
                            boolean anyChanged = senderChanged | buttonComposer.changed(tile);
                            Object rememberedClick = buttonComposer.rememberedValue();
                            // The leave click is rebuilt whenever send or the room state reports
                            // changed, so the click always holds the current send and room. The
                            // leave flag it captures is stable and is not compared.
                            if (anyChanged || rememberedClick == Composer.Companion.getEmpty()) {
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
                            String label = UiHelpers.stringResource(fm.here.android.R.string.button_nope, buttonComposer);
                            buttonComposer.startReplaceableGroup(-1602708696);
                            Object rememberedClick = buttonComposer.rememberedValue();
                            // The nope handler needs only the flag, so it is created once and
                            // never replaced.
                            if (rememberedClick == Composer.Companion.getEmpty()) {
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
                // onDismissLeave is what the dialog calls on its own dismissal. The two buttons go
                // in the confirm and dismiss positions, with RoomTileSingletons.leaveDialogText as
                // the fixed content.
                Dialogs.AlertDialog(onDismissLeave, (Function2) ComposableLambdas.composableLambda(-1213425191, restartComposer, new ConfirmLeaveButton()), null, (Function2) ComposableLambdas.composableLambda(-1478072681, restartComposer, new DismissLeaveButton()), null, null, RoomTileSingletons.leaveDialogText,
                        null, restartComposer, 1575990, 180);
            }
            restartComposer.endReplaceableGroup();
            // The delete dialog reuses ConfirmDeleteDialog and hands it remembered callbacks, so
            // its changedInstance checks see the same instances between passes.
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
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(1143988504);
                // confirmChanged is 1 when send's slot reads 2048 (changed) or roomTileState's
                // slot reads 4 (changed). Example: a new send from the parent sets 2048, so the
                // old DeleteRoomClick is replaced and the next confirm calls the new send.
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
                            // The action carries only the id of the captured roomTileState. The
                            // flag is reset after send returns, so if send throws, the flag stays
                            // true and the dialog remains.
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
                restartComposer.endReplaceableGroup();
                ConfirmDeleteDialog(onDismissDelete, onConfirmDelete, restartComposer, 6);
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartRoomDialogs extends Lambda implements Function2 {
                public RestartRoomDialogs() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o5, Object o6) {
                    Composer nextComposer = (Composer) o5;
                    ((Number) o6).intValue();
                    // The restart re-invokes with every captured argument unchanged and bit 0
                    // added to changed through updateChangedFlags.
                    RoomTilesKt.RoomDialogs(roomTileState, menuExpanded, onDismissMenu, send, nextComposer, ComposeUtils.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRoomDialogs());
        }
    }

    /**
     * Full tile with its controls. A click anywhere on the column sends OnRoomClick with the room
     * id. The top-end corner holds a menu button, or a spinner while inProgress is true, which
     * opens the menu handled by RoomDialogs. A transition keyed on whether the room has members
     * drives the border and the top-start indicator. modifier and interactionSource may be omitted
     * via defaults values 8 and 16.
     */
    public static final void RoomTileItem(RoomListItem roomTileState, boolean inProgress, Function1<? super RoomAction, Unit> send, Modifier modifier, InteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(roomTileState, "roomTileState");
        Intrinsics.checkNotNullParameter(send, "send");
        Composer restartComposer = composer.startRestartGroup(344864973);
        // Each defaults bit marks one omitted argument: 1, 2 and 4 for the first three, and 8 and
        // 16 for modifier and interactionSource. An omitted argument's slot is filled (6, 0x30,
        // 0x180, 0xc00, 0x6000) so that it counts as unchanged.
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
        // Skip requires all five slots unchanged: 2 + 16 + 128 + 1024 + 8192 = 9362. Mask 0xb6db
        // also checks bit 0 and each slot's top bit.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                itemModifier = empty;
            }
            Object emptyValue = Composer.Companion.getEmpty();
            // An omitted interactionSource is replaced by the remembered one, or by
            // InteractionSources.rememberNew while the slot is still empty. A caller that passes
            // none still gets one source for both the clickable and the tile's indication.
            if (sourceDefault != 0) {
                restartComposer.startReplaceableGroup(1876375929);
                Object rememberedSource = restartComposer.rememberedValue();
                source = (InteractionSource) (rememberedSource == emptyValue ? InteractionSources.rememberNew(restartComposer) : rememberedSource);
                restartComposer.endReplaceableGroup();
            }
            // The transition target is true when the room has at least one member and false for an
            // empty set. The border width and the indicator's visibility both follow it, so they
            // animate together.
            androidx.compose.animation.core.Transition activeTransition = RoomTileAnimations.updateTransition(!roomTileState.members.isEmpty(), "active", restartComposer, 48);
            restartComposer.startReplaceableGroup(1876376158);
            int stateFlags = dirty & 0xe;
            int stateChanged = stateFlags == 4 ? 1 : 0;
            Object rememberedSemantics = restartComposer.rememberedValue();
            // The semantics block depends only on roomTileState, so it is rebuilt when that slot
            // reads 4 (changed).
            if (stateChanged != 0 || rememberedSemantics == emptyValue) {
                final class DescribeTile extends Lambda implements Function1 {
                    public DescribeTile() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o6) {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o6;
                        Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, roomTileState.name);
                        return Unit.INSTANCE;
                    }
                }
                rememberedSemantics = new DescribeTile();
                restartComposer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsProperties = (Function1) rememberedSemantics;
            restartComposer.endReplaceableGroup();
            // mergeDescendants is true, so the room name becomes the content description for the
            // whole clickable column rather than for its separate children.
            Modifier described = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(itemModifier, true, semanticsProperties);
            restartComposer.startReplaceableGroup(1876376253);
            int sendFlags = dirty & 0x380;
            // The click handler captures both send and the room, so it is rebuilt when either
            // reports changed: 256 in send's slot or 4 in the room's. Example: the same send with
            // a new RoomListItem gives 0 | 1, which builds a fresh OpenRoomClick carrying the new
            // id.
            int clickChanged = (sendFlags == 256 ? 1 : 0) | (stateFlags == 4 ? 1 : 0);
            Object rememberedClick = restartComposer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == emptyValue) {
                final class OpenRoomClick extends Lambda implements Function0 {
                    public OpenRoomClick() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        RoomAction.OnRoomClick action = new RoomAction.OnRoomClick(roomTileState.id);
                        send.invoke(action);
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new OpenRoomClick();
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            restartComposer.endReplaceableGroup();
            // The clickable wraps the semantics modifier and shares source with the indication
            // handed to RoomTile below, so presses on the column can be drawn on the tile.
            Modifier clickable = RoomTileAnimations.clickable(described, source, onClick);
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignment.Companion.getStart(), restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutMaterializer.materializerOf(clickable);
            Applier applier = restartComposer.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(restartComposer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(restartComposer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, restartComposer, columnKeyHash, setKeyHash);
            }
            Materializers.apply(0, columnContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            // The rounded shape with 20 is used for both the border and the clip, so the image and
            // overlay are cut to the same corners the border traces.
            androidx.compose.foundation.shape.RoundedCornerShape shape = Shapes.rounded(20);
            // the border animates to 4 while the room has members
            float borderWidth = RoomTileAnimations.borderWidth(activeTransition, restartComposer, 0);
            Modifier bordered;
            // At width 0, the border modifier is left out entirely. Any positive width, for
            // example 0.5 partway through the animation, draws the border in ACCENT.
            if (Float.compare(borderWidth, 0) > 0) {
                bordered = RoomTileAnimations.border(borderWidth, Palette.ACCENT, empty, shape);
            } else {
                bordered = empty;
            }
            Modifier clipped = ComposeHelpers.clip(bordered, shape);
            Alignment center = Alignment.Companion.getCenter();
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy tileBoxPolicy = BoxLayout.rememberMeasurePolicy(center, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int tileKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap tileLocals = restartComposer.getCurrentCompositionLocalMap();
            Function3 tileContent = LayoutMaterializer.materializerOf(clipped);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, tileBoxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, tileLocals, setLocals);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), tileKeyHash)) {
                CompositeKeyHashes.apply(tileKeyHash, restartComposer, tileKeyHash, setKeyHash);
            }
            Materializers.apply(0, tileContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // RoomTile gets only the room's change bits (stateFlags) and defaults 0, so it
            // compares its modifier itself. The modifier carries the LocalIndication read from the
            // composition, tied to the same source as the clickable.
            RoomTile(roomTileState, androidx.compose.foundation.IndicationKt.indication(empty, source, (androidx.compose.foundation.Indication) restartComposer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication())), restartComposer, stateFlags, 0);
            // The menu corner is a nested box aligned to the top end of the tile box. Children of
            // the nested box default to its top-start corner.
            Modifier menuAnchor = boxScope.align(empty, Alignment.Companion.getTopEnd());
            restartComposer.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy menuBoxPolicy = BoxLayout.rememberMeasurePolicy(topStart, false, restartComposer);
            restartComposer.startReplaceableGroup(-1323940314);
            int menuKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap menuLocals = restartComposer.getCurrentCompositionLocalMap();
            Function3 menuContent = LayoutMaterializer.materializerOf(menuAnchor);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Updater.set(restartComposer, menuBoxPolicy, setMeasurePolicy);
            Updater.set(restartComposer, menuLocals, setLocals);
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), menuKeyHash)) {
                CompositeKeyHashes.apply(menuKeyHash, restartComposer, menuKeyHash, setKeyHash);
            }
            Materializers.apply(0, menuContent, new SkippableUpdater<>(restartComposer), restartComposer, 2058660585);
            restartComposer.startReplaceableGroup(783623731);
            Object rememberedMenu = restartComposer.rememberedValue();
            // The menu's open state lives here, remembered and false at first. The open click,
            // CloseMenu and SendFromMenu all write this one MutableState, while RoomDialogs only
            // receives its current value.
            if (rememberedMenu == emptyValue) {
                rememberedMenu = SnapshotStates.mutableStateOf(Boolean.FALSE, (androidx.compose.runtime.SnapshotMutationPolicy) StructuralPolicy.INSTANCE);
                restartComposer.updateRememberedValue(rememberedMenu);
            }
            MutableState menuExpanded = (MutableState) rememberedMenu;
            restartComposer.endReplaceableGroup();
            ColorValue[] glowColors = new ColorValue[2];
            long glow = Palette.GLOW;
            glowColors[0] = new ColorValue(glow);
            long transparentGlow = Palette.withAlpha(glow, 0.0F);
            glowColors[1] = new ColorValue(transparentGlow);
            // The menu button sits on a radial gradient from GLOW to GLOW at alpha 0, drawn on a
            // rectangle shape.
            Modifier menuBackground = BackgroundKt.background(empty, BrushFactory.INSTANCE.radialGradient(java.util.Arrays.asList(glowColors), 0L, 0.0F, 14), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            final class MenuButtonContent extends Lambda implements kotlin.jvm.functions.Function4 {
                public MenuButtonContent() {
                    super(4);
                }

                @Override
                public final Object invoke(Object o6, Object o7, Object o8, Object o9) {
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) o6;
                    boolean loading = (Boolean) o7;
                    Composer contentComposer = (Composer) o8;
                    ((Number) o9).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                    // loading is the inProgress value AnimatedContent is currently showing. True
                    // draws the circular progress indicator and false draws the menu button, each
                    // in its own group so switching between them keeps their slots apart.
                    if (loading) {
                        contentComposer.startReplaceableGroup(-48214722);
                        ProgressIndicators.circular(androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.h.v(androidx.compose.foundation.layout.h.n(Modifier.Companion,
                                48), null, false, 3), 24), 0L, 0L, 0, contentComposer, 6);
                        contentComposer.endReplaceableGroup();
                    } else {
                        // The open-menu click needs only the state object, so it is remembered
                        // once and reused while this branch stays in the composition.
                        Object rememberedOpen = GroupEntries.startAndRemembered(contentComposer, -48214523, -48214487);
                        if (rememberedOpen == Composer.Companion.getEmpty()) {
                            rememberedOpen = new OpenMenuClick(menuExpanded);
                            contentComposer.updateRememberedValue(rememberedOpen);
                        }
                        Function0 onOpenMenu = (Function0) rememberedOpen;
                        contentComposer.endReplaceableGroup();
                        c36.a(onOpenMenu, null, false, null, RoomTileSingletons.menuButtonIcon, contentComposer, 24582, 14);
                        contentComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 3 & 0xe moves inProgress's bits (4-6) into AnimatedContent's first slot.
            // Example: inProgress reported changed, 32, arrives there as 4. The swap uses
            // ContentTransformFactory's paired fades.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(inProgress, menuBackground, ContentTransformFactory.INSTANCE, null, "in progress", null, (kotlin.jvm.functions.Function4) ComposableLambdas.composableLambda(-1299590168, restartComposer, new MenuButtonContent()), restartComposer,
                    dirty >> 3 & 0xe | 0x186180, 40);
            // Reading menuExpanded here subscribes this scope, so opening or closing the menu
            // recomposes RoomTileItem and hands RoomDialogs the new value.
            boolean expanded = (Boolean) menuExpanded.getValue();
            restartComposer.startReplaceableGroup(783624774);
            Object rememberedDismiss = restartComposer.rememberedValue();
            // CloseMenu depends only on the remembered state, so one instance serves every pass.
            // That is why RoomDialogs can be told below that its onDismissMenu is unchanged.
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
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(783624816);
            int sendChanged = sendFlags == 256 ? 1 : 0;
            Object rememberedSend = restartComposer.rememberedValue();
            // SendFromMenu is rebuilt only when send reports changed (256). It sets the menu
            // closed before forwarding, so the state is already false when the action reaches the
            // caller's send.
            if (sendChanged != 0 || rememberedSend == emptyValue) {
                final class SendFromMenu extends Lambda implements Function1 {
                    public SendFromMenu() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o6) {
                        RoomAction action = (RoomAction) o6;
                        Intrinsics.checkNotNullParameter(action, "it");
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
            restartComposer.endReplaceableGroup();
            // stateFlags forwards the room's change bits, and 0x180 marks onDismissMenu as
            // unchanged (bits 7 and 8), which holds because CloseMenu is never replaced. expanded
            // and onMenuAction get no bits and are compared inside RoomDialogs.
            RoomDialogs(roomTileState, expanded, onDismissMenu, onMenuAction, restartComposer, stateFlags | 0x180);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            Modifier indicatorModifier = boxScope.align(empty, topStart);
            // Both springs use stiffness 400 and settle once within 1 pixel on each axis. The
            // indicator slides in from its negated x offset and slides out toward its negated
            // y offset.
            androidx.compose.animation.EnterTransition enter = RoomTileAnimations.indicatorEnter;
            androidx.compose.animation.ExitTransition exit = RoomTileAnimations.indicatorExit;
            // The indicator uses the same activeTransition as the border, with UnboxBoolean
            // turning the transition's Boolean state into visibility, aligned to the top-start
            // corner.
            AnimatedVisibilityKt.AnimatedVisibility(activeTransition, UnboxBoolean.INSTANCE, indicatorModifier, enter, exit, RoomTileSingletons.activeIndicator, restartComposer, 224304, 0);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
            GroupEnds.endGroups(restartComposer, false, true, false, false);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The modifier and source are captured after being resolved, so a restart passes the
            // values actually used. With the defaults bits unchanged, both are resolved the same
            // way again.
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
                    RoomTilesKt.RoomTileItem(roomTileState, inProgress, send, restartModifier, restartSource, nextComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartRoomTileItem());
        }
    }

    /**
     * Menu row built from a text label lambda, the click handler and a painter lambda in the third
     * argument. Unlike the other composables here, it has no skip check, so its body runs on every
     * pass of its scope, and TextChipRestart registers the restart.
     */
    public static final void TextChip(Painter painter, String text, Function0 onClick, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1996245531);
        // changed >> 3 & 0x70 moves onClick's bits (7-9) into MenuItem's second slot (4-6). An
        // onClick reported changed, 256, arrives there as 32.
        Menus.MenuItem((Function2) ComposableLambdas.composableLambda(-1076544437, restartComposer, new ChipLabel(text)), onClick, (Function2) ComposableLambdas.composableLambda(-1506202743, restartComposer, new ChipIcon(painter)), null, false, null, null, restartComposer,
                changed >> 3 & 0x70 | 0x186, 120);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextChipRestart(painter, text, onClick, changed));
        }
    }
}
