package app.core;

import fm.here.ui.features.chats.chat.ChatScreenFactoryKt;
import fm.here.ui.features.contacts.InviteContactsSheet;
import fm.here.ui.features.groups.CreateGroupScreen;
import fm.here.ui.features.groups.GroupScreen;
import fm.here.ui.features.lobby.background.EditLobbyBackgroundSheet;
import fm.here.ui.features.lobby.call.CallFriendsSheet;
import fm.here.ui.features.lobby.message.MessageFriendsSheet;
import fm.here.ui.features.lobby.rooms.RoomsSheet;
import fm.here.ui.features.profile.ProfileSheet;
import fm.here.ui.features.room.RoomBouncerScreenFactory;
import fm.here.uicore.navigation.PresentableScreen;
import fm.here.uicore.navigation.PresentationStyle;

/**
 * Turns each lobby menu click into an optional analytics log followed by one navigation call.
 * Event types not listed here do nothing. Always returns VoidResult.INSTANCE.
 */
public final class LobbyMenuActionHandler extends LambdaBase implements UnaryFunction {
    public final UserStateProvider viewModel;
    public final ValueHolder<Boolean> groupCreationAllowed;
    public final ValueHolder<Boolean> groupInvitesAllowed;

    public LobbyMenuActionHandler(UserStateProvider viewModel, MutableValueHolder groupCreationAllowed, MutableValueHolder groupInvitesAllowed) {
        super(1);
        this.viewModel = viewModel;
        this.groupCreationAllowed = groupCreationAllowed;
        this.groupInvitesAllowed = groupInvitesAllowed;
    }

    @Override
    public final Object invoke(Object obj) {
        ClickEvent event = (ClickEvent) obj;
        Checks.checkNotNullParameter(event, "event");
        boolean z = event instanceof ClickEvent.OnDialButtonClick;
        UserStateProvider userStateProvider = this.viewModel;
        if (z) {
            // The dial button only logs OPENED or CLOSED from the event's open flag and navigates
            // nowhere.
            userStateProvider.analytics.logAction(((ClickEvent.OnDialButtonClick) event).open ? Analytics.Action.OPENED : Analytics.Action.CLOSED);
        } else if (event instanceof ClickEvent.OnCreateGroupClick) {
            userStateProvider.analytics.logAction(Analytics.Action.NEW_GROUP);
            // Both flags reach the screen inverted. Creation is compared against Boolean.TRUE, so
            // a null value counts as not allowed. The invites value is unboxed directly, so it
            // must not be null.
            userStateProvider.navigator.navigate(new PresentableScreen(new CreateGroupScreen(false, !Checks.areEqual((Boolean) this.groupCreationAllowed.getValue(), Boolean.TRUE), !((Boolean) this.groupInvitesAllowed.getValue()).booleanValue(), Unspecified.INSTANCE), new PresentationStyle.Modal(0)));
        } else if (event instanceof ClickEvent.OnGroupClick) {
            userStateProvider.navigator.navigate(new GroupScreen(((ClickEvent.OnGroupClick) event).groupId, false));
        } else if (event instanceof ClickEvent.OnChatClick) {
            userStateProvider.navigator.navigate(ChatScreenFactoryKt.existingScreen(((ClickEvent.OnChatClick) event).chatId));
        } else if (event instanceof ClickEvent.OnRoomClick) {
            Navigator navigator = userStateProvider.navigator;
            ClickEvent.OnRoomClick roomClick = (ClickEvent.OnRoomClick) event;
            navigator.navigate(RoomBouncerScreenFactory.createBouncerScreen(roomClick.roomId, Analytics.Origin.LOBBY_GROUPS));
        } else if (event instanceof ClickEvent.OnRoomsClick) {
            userStateProvider.navigator.navigate(RoomsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnChangeBackgroundClick) {
            userStateProvider.navigator.navigate(EditLobbyBackgroundSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnTitleClick) {
            // The title click opens the profile of the current user, taken from
            // userStateProvider.userId.
            userStateProvider.analytics.logClick(Analytics.Element.GROUPS_TITLE, Analytics.Target.SELF);
            userStateProvider.navigator.navigate(new ProfileSheet(userStateProvider.userId, null));
        } else if (event instanceof ClickEvent.OnNewMessageClick) {
            userStateProvider.analytics.logAction(Analytics.Action.NEW_MESSAGE);
            userStateProvider.navigator.navigate(MessageFriendsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnAddFriendClick) {
            userStateProvider.analytics.logAction(Analytics.Action.ADD_FRIEND);
            userStateProvider.navigator.navigate(InviteContactsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnCallFriendClick) {
            userStateProvider.analytics.logAction(Analytics.Action.CALL_FRIEND);
            userStateProvider.navigator.navigate(CallFriendsSheet.INSTANCE);
        }
        return VoidResult.INSTANCE;
    }
}
