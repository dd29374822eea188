/*
 * Dispatches group list events. A friend click toggles a UserId in the selectedUsers state, and
 * profile and group clicks navigate to a chat or group screen. An invite click launches
 * InviteGroupBlock as a coroutine on scope, and a create-group click opens CreateGroupScreen with
 * the current selection. selectedUsers is shared with InviteGroupBlock, which also receives
 * chatsState.
 */
package app.core;

import fm.here.ui.features.chats.chat.ChatScreen;
import fm.here.ui.features.groups.CreateGroupScreen;
import fm.here.ui.features.groups.GroupScreen;

import java.util.Set;

public final class ContactEventHandler extends Lambda implements Function1 {
    public final ContactEventsContext navigator;
    public final CoroutineContextHolder scope;
    public final MutableValue selectedUsers;
    public final MutableValue chatsState;

    public ContactEventHandler(ContactEventsContext navigator, CoroutineContextHolder scope, MutableValue selectedUsers, MutableValue chatsState) {
        super(1);
        this.navigator = navigator;
        this.scope = scope;
        this.selectedUsers = selectedUsers;
        this.chatsState = chatsState;
    }

    @Override
    public final Object invoke(Object event) {
        GroupListEvent groupListEvent = (GroupListEvent) event;
        Intrinsics.checkNotNullParameter(groupListEvent, "event");
        boolean bIsInstance = groupListEvent instanceof GroupListEvent.OnFriendClick;
        MutableValue mutableValue = this.selectedUsers;
        if (bIsInstance) {
            // Membership is checked with a fresh UserId built from the clicked id, so the test
            // relies on UserId equality. The returned collection replaces the state value.
            Set valueContains = (Set) this.selectedUsers.getValue();
            GroupListEvent.OnFriendClick onFriendClick = (GroupListEvent.OnFriendClick) groupListEvent;
            // Toggle the friend in the selection.
            mutableValue.setValue(valueContains.contains(new UserId(onFriendClick.friendUserId)) ? ((BuilderList) this.selectedUsers.getValue()).putParcelable(new UserId(onFriendClick.friendUserId)) : ((BuilderList) this.selectedUsers.getValue()).add(new UserId(onFriendClick.friendUserId)));
        } else {
            boolean bIsInstance2 = groupListEvent instanceof GroupListEvent.OnProfileClick;
            ContactEventsContext eventsContext = this.navigator;
            if (bIsInstance2) {
                eventsContext.navigator.navigate(new ChatScreen.New(((GroupListEvent.OnProfileClick) groupListEvent).userId));
            } else {
                if (groupListEvent instanceof GroupListEvent.OnGroupClick) {
                    eventsContext.navigator.navigate(new GroupScreen(((GroupListEvent.OnGroupClick) groupListEvent).groupId, false));
                } else {
                    if (groupListEvent instanceof GroupListEvent.OnInviteGroupClick) {
                        // Invite handling runs asynchronously on scope. The block gets the event,
                        // the navigation context and both state holders, and this handler returns
                        // right away.
                        InviteGroupBlock inviteGroupBlock = new InviteGroupBlock(groupListEvent, eventsContext, chatsState, mutableValue, null);
                        BuildersKt.launch(scope, null, null, inviteGroupBlock, 3);
                    } else {
                        if (groupListEvent instanceof GroupListEvent.OnCreateGroupClick) {
                            // The selection is read at click time and passed to the new screen
                            // together with three fixed flags.
                            eventsContext.navigator.navigate(new CreateGroupScreen(false, true, true, (BuilderList) mutableValue.getValue()));
                        }
                    }
                }
            }
        }
        // Events of any other type reach this point with no effect.
        return Unit.INSTANCE;
    }
}
