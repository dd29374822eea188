/*
 * Handles lobby menu click events using the shared viewModel's analytics, navigator and userId.
 * Each event type is matched in an if-else chain, so only the first matching branch runs. Group
 * permissions come from two Compose states that are read at click time rather than at
 * construction, so the screen created reflects their current values.
 */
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
import fm.here.uicore.navigation.Presentation;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.collections.EmptySet;

/**
 * Turns each lobby menu click into an optional analytics log followed by one navigation call.
 * Event types not listed here do nothing. Always returns Unit.
 */
public final class LobbyMenuActionHandler extends LambdaBase implements UnaryFunction {
    /**
     * Source of analytics, navigator and the current user's id for every branch.
     */
    public final UserStateProvider viewModel;
    /**
     * Read on each create-group click; any value other than TRUE, including null, makes
     * CreateGroupScreen's second flag true.
     */
    public final State<Boolean> groupCreationAllowed;
    /**
     * Unboxed directly on create-group clicks, so it must hold a non-null value then; false makes
     * the third flag true.
     */
    public final State<Boolean> groupInvitesAllowed;

    public LobbyMenuActionHandler(UserStateProvider viewModel, State<Boolean> groupCreationAllowed, State<Boolean> groupInvitesAllowed) {
        super(1);
        this.viewModel = viewModel;
        this.groupCreationAllowed = groupCreationAllowed;
        this.groupInvitesAllowed = groupInvitesAllowed;
    }

    @Override
    public final Object invoke(Object obj) {
        ClickEvent event = (ClickEvent) obj;
        Checks.checkNotNullParameter(event, "event");
        // Dial clicks only log whether the room was opened or closed; they never navigate.
        boolean z = event instanceof ClickEvent.OnDialButtonClick;
        UserStateProvider userStateProvider = this.viewModel;
        if (z) {
            userStateProvider.analytics.logAction(((ClickEvent.OnDialButtonClick) event).open ? Analytics.FriendAction.RoomOpened : Analytics.FriendAction.RoomClosed);
        } else if (event instanceof ClickEvent.OnCreateGroupClick) {
            // Logging runs before navigating in each branch that does both.
            userStateProvider.analytics.logAction(Analytics.FriendAction.GroupCreated);
            // Example: creation allowed TRUE and invites allowed false gives
            // CreateGroupScreen(false, false, true, empty set), presented with
            // Presentation.Screen(0).
            userStateProvider.navigator.navigate(new PresentableScreen(new CreateGroupScreen(false, !Checks.areEqual((Boolean) this.groupCreationAllowed.getValue(), Boolean.TRUE), !((Boolean) this.groupInvitesAllowed.getValue()).booleanValue(), EmptySet.INSTANCE), new Presentation.Screen(0)));
        } else if (event instanceof ClickEvent.OnGroupClick) {
            // The raw group id is wrapped in GroupId before the group screen opens.
            userStateProvider.navigator.navigate(new GroupScreen(new GroupId(((ClickEvent.OnGroupClick) event).groupId), false));
        } else if (event instanceof ClickEvent.OnChatClick) {
            // Opens the existing chat for the clicked chat id through ChatScreenFactoryKt.
            userStateProvider.navigator.navigate(ChatScreenFactoryKt.existingScreen(((ClickEvent.OnChatClick) event).chatId));
        } else if (event instanceof ClickEvent.OnRoomClick) {
            Navigator navigator = userStateProvider.navigator;
            ClickEvent.OnRoomClick roomClick = (ClickEvent.OnRoomClick) event;
            // The room is reached through its bouncer screen, tagged with the GroupLobby room
            // source.
            navigator.navigate(RoomBouncerScreenFactory.createBouncerScreen(roomClick.roomId, Analytics.RoomSource.GroupLobby));
        } else if (event instanceof ClickEvent.OnRoomsClick) {
            // Rooms and background clicks open singleton sheets with no logging.
            userStateProvider.navigator.navigate(RoomsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnChangeBackgroundClick) {
            userStateProvider.navigator.navigate(EditLobbyBackgroundSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnTitleClick) {
            userStateProvider.analytics.logClick(Analytics.TabKind.Groups, Analytics.TabTarget.Self);
            // The title opens the current user's own profile, built from the viewModel's userId,
            // after logging a Groups tab click on Self.
            userStateProvider.navigator.navigate(new ProfileSheet(new UserId(userStateProvider.userId), null));
        } else if (event instanceof ClickEvent.OnNewMessageClick) {
            userStateProvider.analytics.logAction(Analytics.FriendAction.MessageSent);
            userStateProvider.navigator.navigate(MessageFriendsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnAddFriendClick) {
            userStateProvider.analytics.logAction(Analytics.FriendAction.FriendAdded);
            userStateProvider.navigator.navigate(InviteContactsSheet.INSTANCE);
        } else if (event instanceof ClickEvent.OnCallFriendClick) {
            userStateProvider.analytics.logAction(Analytics.FriendAction.CallStarted);
            userStateProvider.navigator.navigate(CallFriendsSheet.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
