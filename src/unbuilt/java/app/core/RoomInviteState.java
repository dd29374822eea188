package app.core;

public final class RoomInviteState implements SearchState {
    public final ImmutableList<RoomSession> friends;
    public final Function1<InviteAction, Unit> send;
    public final dc9<ElementKey> selectedFriends;
    public final RoomMembersState roomPickerState;

    // Builds a default state once at class load; the instance is not kept
    static {
        new RoomInviteState(h7c.b, xb9.d, RoomMembersState.EMPTY, NoOpSend.INSTANCE);
    }

    public RoomInviteState(ImmutableList<RoomSession> immutableList, dc9<ElementKey> builderList, RoomMembersState roomMembersState, Function1<? super InviteAction, Unit> function1) {
        Intrinsics.d(immutableList, "friends");
        Intrinsics.d(builderList, "selectedFriends");
        Intrinsics.d(roomMembersState, "roomPickerState");
        Intrinsics.d(function1, "send");
        this.friends = immutableList;
        this.selectedFriends = builderList;
        this.roomPickerState = roomMembersState;
        this.send = (Function1<InviteAction, Unit>) function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInviteState)) {
            return false;
        }
        RoomInviteState roomInviteState = (RoomInviteState) obj;
        // Equality includes the send callback, so states with equal data compare unequal unless
        // their callbacks compare equal.
        return Intrinsics.a(this.friends, roomInviteState.friends) && Intrinsics.a(this.selectedFriends, roomInviteState.selectedFriends) && Intrinsics.a(this.roomPickerState, roomInviteState.roomPickerState) && Intrinsics.a(this.send, roomInviteState.send);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and overflow wraps; for example, field hashes 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.send.hashCode() + ((this.roomPickerState.hashCode() + ((this.selectedFriends.hashCode() + (this.friends.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with State, not RoomInviteState, so searches of logged output must use
        // that prefix.
        return "State(friends=" + this.friends + ", selectedFriends=" + this.selectedFriends + ", roomPickerState=" + this.roomPickerState + ", send=" + this.send + ")";
    }
}
