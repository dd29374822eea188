package app.core;

/**
 * Value type. Equality and hash cover waitlist, users and the send function, so states with equal
 * maps but different send functions differ.
 */
public final class ChatState implements SearchState {
    public static final ChatState EMPTY;
    public final Function1<ChatEvent, Unit> send;
    public final ImmutableMap<ElementKey, WaitlistEntry> waitlist;
    public final ImmutableMap<ElementKey, RoomSession> users;

    static {
        SearchResults searchResults = SearchResults.EMPTY;
        // EMPTY has empty maps and a send that drops every event.
        EMPTY = new ChatState(SearchResults.Companion.emptyMap(), SearchResults.Companion.emptyMap(), IgnoreSendLambda.INSTANCE);
    }

    public ChatState(ImmutableMap<ElementKey, ? extends WaitlistEntry> immutableMap, ImmutableMap<ElementKey, RoomSession> immutableMap2, Function1<? super ChatEvent, Unit> function1) {
        // Null arguments are rejected before any field is set.
        Intrinsics.checkParameter(immutableMap, "waitlist");
        Intrinsics.checkParameter(immutableMap2, "users");
        Intrinsics.checkParameter(function1, "send");
        this.waitlist = (ImmutableMap<ElementKey, WaitlistEntry>) immutableMap;
        this.users = immutableMap2;
        this.send = (Function1<ChatEvent, Unit>) function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatState)) {
            return false;
        }
        ChatState chatState = (ChatState) obj;
        if (!Intrinsics.areEqual(this.waitlist, chatState.waitlist) || !Intrinsics.areEqual(this.users, chatState.users) || !Intrinsics.areEqual(this.send, chatState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the waitlist hash, mixed with users and a factor of 31, plus the send hash.
        return this.send.hashCode() + HashHelper.mix(this.users, this.waitlist.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendClosing(new StringBuilder("State(waitlist=").append(this.waitlist).append(", users=").append(this.users).append(", send="), this.send, ")");
    }
}
