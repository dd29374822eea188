/*
 * Fills a room's dropdown menu with a share-link chip, then one chip that mutes or unmutes
 * depending on room.soundOn, then a divider and a footer. Click handlers are stored with the
 * composer and rebuilt only when onToggle or room changes. The footer receives room, onShare and
 * the two mutable flags.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMuteMenuContent extends LambdaBase implements TripleFunction {
    /**
     * Callback handed to each chip's click action together with the room; the share chip also
     * routes through it.
     */
    public final Function1<RoomAction, Unit> onToggle;
    public final RoomListItem room;
    public final Function0<Unit> onShare;
    /**
     * Observable flags passed on unchanged to the footer content; this class does not read them.
     */
    public final MutableState<Boolean> isMuted;
    public final MutableState<Boolean> isShareEnabled;

    public RoomMuteMenuContent(Function1<? super RoomAction, Unit> onToggle, RoomListItem room, Function0<Unit> onShare, MutableState<Boolean> isMuted, MutableState<Boolean> isShareEnabled) {
        super(3);
        this.onToggle = (Function1<RoomAction, Unit>) onToggle;
        this.room = room;
        this.onShare = onShare;
        this.isMuted = isMuted;
        this.isShareEnabled = isShareEnabled;
    }

    @Override
    public final Object apply(Object dropdownMenuValue, Object composerValue, Object changedValue) {
        ColumnScope dropdownMenu = (ColumnScope) dropdownMenuValue;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
        // Skips the whole menu body when the change flags report nothing new and the composer is
        // skipping.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter shareIcon = AppIcons.shareLinkIcon(composer);
            String shareLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_share_room_link, composer);
            composer.startReplaceableGroup(1164223847);
            Function1<RoomAction, Unit> onToggleValue = this.onToggle;
            // Either input changing invalidates the stored action. Combining the results with |
            // rather than || makes both changed calls run, so the composer records both inputs
            // every time.
            boolean changedToggle = composer.changed(onToggleValue);
            RoomListItem room = this.room;
            boolean changedRoom = changedToggle | composer.changed(room);
            Object shareAction = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // Reuses the stored ShareRoomAction unless an input changed or the slot is still empty
            // on first composition, in which case a new one is created and stored.
            if (changedRoom || shareAction == emptyValue) {
                shareAction = new ShareRoomAction(onToggleValue, room);
                composer.updateRememberedValue(shareAction);
            }
            ResultSupplier onShareClick = (ResultSupplier) shareAction;
            composer.endReplaceableGroup();
            RoomTilesKt.TextChip(shareIcon, shareLabel, onShareClick, composer, 8);
            // Only one branch runs per pass. Each branch opens its own group keys, so flipping
            // soundOn swaps the chip instead of reusing the other branch's remembered action.
            if (room.soundOn) {
                composer.startReplaceableGroup(1164224090);
                Painter toggleIcon = AppIcons.muteIcon(composer);
                String toggleLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_mute_room, composer);
                composer.startReplaceableGroup(1164224221);
                // Same caching rule as the share action: a new MuteRoomClick is made only when
                // onToggle or room changes, or when the slot is empty.
                boolean changedToggleAction = composer.changed(onToggleValue) | composer.changed(room);
                Object toggleAction = composer.rememberedValue();
                if (changedToggleAction || toggleAction == emptyValue) {
                    toggleAction = new MuteRoomClick(onToggleValue, room);
                    composer.updateRememberedValue(toggleAction);
                }
                ResultSupplier toggleClick = (ResultSupplier) toggleAction;
                composer.endReplaceableGroup();
                RoomTilesKt.TextChip(toggleIcon, toggleLabel, toggleClick, composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1164224289);
                Painter toggleIcon = AppIcons.unmuteIcon(composer);
                String toggleLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_unmute_room, composer);
                composer.startReplaceableGroup(1164224424);
                // Mirrors the mute branch, but caches an UnmuteRoomClick in this branch's own
                // group.
                boolean changedToggleAction = composer.changed(onToggleValue) | composer.changed(room);
                Object toggleAction = composer.rememberedValue();
                if (changedToggleAction || toggleAction == emptyValue) {
                    toggleAction = new UnmuteRoomClick(onToggleValue, room);
                    composer.updateRememberedValue(toggleAction);
                }
                ResultSupplier toggleClick = (ResultSupplier) toggleAction;
                composer.endReplaceableGroup();
                RoomTilesKt.TextChip(toggleIcon, toggleLabel, toggleClick, composer, 8);
                composer.endReplaceableGroup();
            }
            Dividers.divider(null, Palette.DIVIDER, 0.0f, composer, 0, 5);
            Shape updater = Theme.footerStyle;
            // The footer background uses Theme.footerStyle as its shape. Its content lambda
            // captures room, onShare and both mutable flags.
            MenuFooter.Content(Backgrounds.background(Palette.MENU_BACKGROUND, updater), ComposableLambdas.composableLambda(1120503767, composer, new RoomMenuFooterContent(room, onShare, isMuted, isShareEnabled)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
