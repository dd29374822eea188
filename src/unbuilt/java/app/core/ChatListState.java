package app.core;

/**
 * Immutable snapshot of the chat list. friendIds may be null, and latestMessages is not checked
 * for null.
 */
public final class ChatListState implements SearchState {
    public final ImmutableList<Chat> chats;
    public final BuilderList<ElementKey> friendIds;
    public final ImmutableMap<ChatId, MessageRecord> latestMessages;
    public final ImmutableMap<ElementKey, RoomSession> users;
    public final String userId;
    public final Function1<ChatListAction, Unit> send;

    static {
        PersistentListHolder emptyList = PersistentListHolder.EMPTY;
        SearchResults emptyResults = SearchResults.EMPTY;
        new ChatListState(emptyList, null, ((SearchResults.SearchResultsFactory) null).empty(),
                ((SearchResults.SearchResultsFactory) null).empty(), "", IgnoreChatSend.INSTANCE);
    }

    public ChatListState(ImmutableList chats, BuilderList friendIds, ImmutableMap latestMessages, ImmutableMap users,
            String userId, Function1 send) {
        // Only chats, users, userId and send are checked for null.
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(send, "send");
        this.chats = chats;
        this.friendIds = friendIds;
        this.latestMessages = latestMessages;
        this.users = users;
        this.userId = userId;
        this.send = send;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListState)) {
            return false;
        }
        ChatListState state = (ChatListState) other;
        ImmutableList<Chat> chats = state.chats;
        if (!Intrinsics.areEqual(this.chats, chats)) {
            return false;
        }
        if (!Intrinsics.areEqual(friendIds, state.friendIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestMessages, state.latestMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(users, state.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, state.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(send, state.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null friendIds hashes as 0. Each field is folded in with a factor of 31 and covers the
        // same fields as equals.
        int chatsHash = chats.hashCode() * 31;
        BuilderList<ElementKey> friendIds = this.friendIds;
        int withFriends = (chatsHash + (friendIds == null ? 0 : friendIds.hashCode())) * 31;
        int withMessages = MapHashes.combine(this.latestMessages, withFriends, 31);
        int withUsers = MapHashes.combine(users, withMessages, 31);
        int withUserId = StringHashes.combine(userId, withUsers, 31);
        return this.send.hashCode() + withUserId;
    }

    @Override
    public final String toString() {
        // userId is printed through ElementKey.toDisplayString, not as the raw string.
        String userIdText = ElementKey.toDisplayString(userId);
        return "State(chats=" + chats + ", friendIds=" + friendIds + ", latestMessages=" + latestMessages + ", users="
                + users + ", userId=" + userIdText + ", send=" + send + ")";
    }

    public ChatListState() {
        throw null;
    }
}
