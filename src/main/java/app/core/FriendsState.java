/*
 * Holds the state of a friends screen as an immutable value: the lobby config, users and pending
 * requests keyed by UserId, the UserIds of sent requests, and a send callback. All five fields are
 * required, and equality, hashing and text cover each of them.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

public final class FriendsState implements SearchState {
    public final LobbyConfig config;
    public final ImmutableMap<UserId, DisplayUser> users;
    public final ImmutableMap<UserId, FriendRequestStatus> pendingFriendRequests;
    public final ImmutableList<UserId> sentFriendRequests;
    public final Function1<TextSource2, Unit> send;

    static {
        LobbyConfig defaultConfig = LobbyConfig.DEFAULT;
        new FriendsState(defaultConfig, ExtensionsKt.persistentMapOf(), ExtensionsKt.persistentMapOf(), ExtensionsKt.persistentListOf(), NoOpSendHandler.INSTANCE);
    }

    /**
     * Every argument goes through checkNotNullParameter, so a null argument throws before any
     * field is set; the two wildcard types are then cast to the field types.
     */
    public FriendsState(LobbyConfig config, ImmutableMap<UserId, DisplayUser> users, ImmutableMap<UserId, ? extends FriendRequestStatus> pendingFriendRequests, ImmutableList<UserId> sentFriendRequests, Function1<? super TextSource2, Unit> send) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(pendingFriendRequests, "pendingFriendRequests");
        Intrinsics.checkNotNullParameter(sentFriendRequests, "sentFriendRequests");
        Intrinsics.checkNotNullParameter(send, "send");
        this.config = config;
        this.users = users;
        this.pendingFriendRequests = (ImmutableMap<UserId, FriendRequestStatus>) pendingFriendRequests;
        this.sentFriendRequests = sentFriendRequests;
        this.send = (Function1<TextSource2, Unit>) send;
    }

    /**
     * The send callback takes part, so two states with equal data but different send functions
     * compare unequal unless those functions are equal themselves.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FriendsState)) return false;
        FriendsState state = (FriendsState) other;
        if (!Intrinsics.areEqual(this.config, state.config)) return false;
        if (!Intrinsics.areEqual(this.users, state.users)) return false;
        if (!Intrinsics.areEqual(this.pendingFriendRequests, state.pendingFriendRequests)) return false;
        if (!Intrinsics.areEqual(this.sentFriendRequests, state.sentFriendRequests)) return false;
        return Intrinsics.areEqual(this.send, state.send);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31 before the next: with hashes c,
        // u, p, s, f the result is (((c*31+u)*31+p)*31+s)*31+f, with int overflow wrapping.
        int i = this.config.hashCode() * 31;
        int usersHash = (this.users.hashCode() + i) * 31;
        int pendingHash = (this.pendingFriendRequests.hashCode() + usersHash) * 31;
        int sentHash = (this.sentFriendRequests.hashCode() + pendingHash) * 31;
        return this.send.hashCode() + sentHash;
    }

    @Override
    public final String toString() {
        // The text opens with State( rather than the class name; StringFormat2.finish is handed
        // send and the closing parenthesis to complete it.
        StringBuilder stringBuilder = new StringBuilder("State(config=");
        stringBuilder.append(this.config);
        stringBuilder.append(", users=");
        stringBuilder.append(this.users);
        stringBuilder.append(", pendingFriendRequests=");
        stringBuilder.append(this.pendingFriendRequests);
        stringBuilder.append(", sentFriendRequests=");
        stringBuilder.append(this.sentFriendRequests);
        stringBuilder.append(", send=");
        return StringFormat2.finish(stringBuilder, this.send, ")");
    }
}
