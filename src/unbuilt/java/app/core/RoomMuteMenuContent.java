package app.core;

/**
 * Dropdown body for a room: share item, a mute or unmute item chosen by room.soundOn, then a
 * divider and footer.
 */
public final class RoomMuteMenuContent extends LambdaBase implements TripleFunction {
    public final Function1<RoomAction, Unit> onToggle;
    public final Room room;
    public final ResultSupplier<Unit> onShare;
    public final MutableValue<Boolean> isMuted;
    public final MutableValue<Boolean> isShareEnabled;

    public RoomMuteMenuContent(Function1<? super RoomAction, Unit> onToggle, Room room, ResultSupplier<Unit> onShare, MutableValue<Boolean> isMuted, MutableValue<Boolean> isShareEnabled) {
        super(3);
        this.onToggle = (Function1<RoomAction, Unit>) onToggle;
        this.room = room;
        this.onShare = onShare;
        this.isMuted = isMuted;
        this.isShareEnabled = isShareEnabled;
    }

    @Override
    public final Object apply(Object dropdownMenuValue, Object composerValue, Object changedValue) {
        DropdownScope dropdownMenu = (DropdownScope) dropdownMenuValue;
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
        // When the flags match 16 under mask 81 and the composer allows skipping, the previous
        // menu content is kept.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconVector shareIcon = BuildersKt.shareIcon(composer);
            String shareLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_share_room_link, composer);
            composer.startReplaceableGroup(1164223847);
            Function1<RoomAction, Unit> onToggleValue = this.onToggle;
            boolean changedToggle = composer.changed(onToggleValue);
            Room room = this.room;
            boolean changedRoom = changedToggle | composer.changed(room);
            // The share action is rebuilt only when onToggle or room changes; EMPTY means no value
            // was remembered yet, as on the first composition.
            Object shareAction = composer.rememberedValue();
            Composer.Companion.Empty emptyValue = Composer.Companion.EMPTY;
            if (changedRoom || shareAction == emptyValue) {
                shareAction = new ShareRoomAction(onToggleValue, room);
                composer.updateRememberedValue(shareAction);
            }
            ResultSupplier onShareClick = (ResultSupplier) shareAction;
            composer.endReplaceableGroup();
            // The remembered handler keeps the same instance across recompositions while its
            // inputs are unchanged.
            RoomTilesKt.MenuItem(shareIcon, shareLabel, onShareClick, composer, 8);
            // Mute and unmute sit in separate replaceable groups so toggling soundOn never reuses
            // the other branch's remembered action.
            if (room.soundOn) {
                composer.startReplaceableGroup(1164224090);
                IconVector toggleIcon = BuildersKt.muteIcon(composer);
                String toggleLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_mute_room, composer);
                composer.startReplaceableGroup(1164224221);
                // Same remember rule as the share action, keyed on onToggle and room.
                boolean changedToggleAction = composer.changed(onToggleValue) | composer.changed(room);
                Object toggleAction = composer.rememberedValue();
                if (changedToggleAction || toggleAction == emptyValue) {
                    toggleAction = new MuteRoomAction(onToggleValue, room);
                    composer.updateRememberedValue(toggleAction);
                }
                ResultSupplier toggleClick = (ResultSupplier) toggleAction;
                composer.endReplaceableGroup();
                RoomTilesKt.MenuItem(toggleIcon, toggleLabel, toggleClick, composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1164224289);
                IconVector toggleIcon = BuildersKt.unmuteIcon(composer);
                String toggleLabel = StringResources.stringResource(fm.here.android.R.string.lobby_rooms_unmute_room, composer);
                composer.startReplaceableGroup(1164224424);
                boolean changedToggleAction = composer.changed(onToggleValue) | composer.changed(room);
                Object toggleAction = composer.rememberedValue();
                if (changedToggleAction || toggleAction == emptyValue) {
                    toggleAction = new UnmuteRoomAction(onToggleValue, room);
                    composer.updateRememberedValue(toggleAction);
                }
                ResultSupplier toggleClick = (ResultSupplier) toggleAction;
                composer.endReplaceableGroup();
                RoomTilesKt.MenuItem(toggleIcon, toggleLabel, toggleClick, composer, 8);
                composer.endReplaceableGroup();
            }
            Dividers.divider(null, Palette.DIVIDER, 0.0f, composer, 0, 5);
            StateUpdater updater = Theme.footerStyle;
            MenuFooter.Content(Backgrounds.background(Palette.MENU_BACKGROUND, updater), ComposableLambdas.composableLambda(1120503767, composer, new RoomMenuFooterContent(room, onShare, isMuted, isShareEnabled)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
