/*
 * Immutable UI state for room members: for each room id it holds a set of member user ids, plus a
 * list of room summaries and a send callback that receives RoomMembersAction events. equals,
 * hashCode and toString are value-style over all three fields. EMPTY starts from an empty
 * persistent map, an empty persistent list and a send that ignores its action.
 */
package app.core;

import com.slack.circuit.runtime.CircuitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

public final class RoomMembersState implements CircuitUiState {
    public static final RoomMembersState EMPTY;
    public final ImmutableMap<RoomId, ImmutableSet<UserId>> roomMembers;
    public final ImmutableList<SharedRoom> roomSummaries;
    /**
     * send takes part in equals, so two states with identical data but different callback
     * instances compare unequal.
     */
    public final Function1<RoomMembersAction, Unit> send;

    static {
        EMPTY = new RoomMembersState(ExtensionsKt.persistentMapOf(), ExtensionsKt.persistentListOf(), RoomMembersStateDefaultSend.INSTANCE);
    }

    public RoomMembersState(ImmutableMap<RoomId, ? extends ImmutableSet<UserId>> roomMembers, ImmutableList<SharedRoom> roomSummaries, Function1<? super RoomMembersAction, Unit> send) {
        qi6.d(roomMembers, "roomMembers");
        qi6.d(roomSummaries, "roomSummaries");
        qi6.d(send, "send");
        // The cast only narrows the wildcard type; the given map is stored as passed, with no copy
        // made here.
        this.roomMembers = (ImmutableMap<RoomId, ImmutableSet<UserId>>) (ImmutableMap) roomMembers;
        this.roomSummaries = roomSummaries;
        this.send = (Function1<RoomMembersAction, Unit>) send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomMembersState)) {
            return false;
        }
        RoomMembersState roomMembersState = (RoomMembersState) obj;
        if (!qi6.a(this.roomMembers, roomMembersState.roomMembers) || !qi6.a(this.roomSummaries, roomMembersState.roomSummaries) || !qi6.a(this.send, roomMembersState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The roomMembers hash is multiplied by 31, combined with roomSummaries, then
        // the send hash is added; equals compares the same three fields.
        return this.send.hashCode() + (this.roomMembers.hashCode() * 31 + this.roomSummaries.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // The output is labelled State rather than with the class name, for example
        // State(roomMembers={}, roomSummaries=[], send=...).
        StringBuilder builder = new StringBuilder("State(roomMembers=");
        builder.append(this.roomMembers);
        builder.append(", roomSummaries=");
        builder.append(this.roomSummaries);
        builder.append(", send=");
        builder.append(this.send);
        builder.append(")");
        return builder.toString();
    }
}
