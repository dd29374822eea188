/*
 * Immutable snapshot of a chat list screen: the chats, an optional set of friend ids, the latest
 * message per chat, the user lookup map, the current user id, and the callback that receives
 * ChatListAction events. equals, hashCode and toString all cover the six fields in constructor
 * order, so two snapshots are equal only when their send callbacks are equal too.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

public final class ChatListState implements SearchState {
    public final ImmutableList<ChatListItem> chats;
    public final ImmutableSet<UserId> friendIds;
    public final ImmutableMap<ChatId, MessageRecord> latestMessages;
    public final ImmutableMap<UserId, DisplayUser> users;
    public final String userId;
    /**
     * Receives actions raised by the screen; IgnoreChatSend is a handler that accepts and drops
     * them.
     */
    public final Function1<ChatListAction, Unit> send;

    static {
        new ChatListState(ExtensionsKt.persistentListOf(), null, ExtensionsKt.persistentMapOf(),
                ExtensionsKt.persistentMapOf(), "", IgnoreChatSend.INSTANCE);
    }

    /**
     * friendIds and latestMessages are not null-checked like the other four arguments; friendIds
     * may be null, and hashCode counts a null set as 0.
     */
    public ChatListState(ImmutableList chats, ImmutableSet friendIds, ImmutableMap latestMessages, ImmutableMap users,
            String userId, Function1 send) {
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
        ImmutableList<ChatListItem> chats = state.chats;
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
        // Uses the usual 31-multiplier chain: the running value is multiplied by 31 before the
        // next field is added, and the middle fields go through ComposerUtil.hashCombine with the
        // field, the running value and 31. send's hash is added last with no further multiply.
        int chatsHash = chats.hashCode() * 31;
        ImmutableSet<UserId> friendIds = this.friendIds;
        int withFriends = (chatsHash + (friendIds == null ? 0 : friendIds.hashCode())) * 31;
        int withMessages = ComposerUtil.hashCombine(this.latestMessages, withFriends, 31);
        int withUsers = ComposerUtil.hashCombine(users, withMessages, 31);
        int withUserId = ComposerUtil.hashCombine(userId, withUsers, 31);
        return this.send.hashCode() + withUserId;
    }

    @Override
    public final String toString() {
        // userId goes through UserId.describe instead of being printed raw.
        String userIdText = UserId.describe(userId);
        return "State(chats=" + chats + ", friendIds=" + friendIds + ", latestMessages=" + latestMessages + ", users="
                + users + ", userId=" + userIdText + ", send=" + send + ")";
    }

    public ChatListState() {
        throw null;
    }
}
