package app.core;

import app.core.db9;
import app.core.dc9;
import app.core.gb9;
import app.core.h7c;
import app.core.hb9;
import app.core.io1;
import app.core.j45;
import app.core.op;
import app.core.qi6;
import app.core.rc1;
import app.core.vqd;

/**
 * Value type: equals and hashCode both cover roomMembers, roomSummaries and send, so two states
 * with the same data but different send functions are unequal.
 */
public final class RoomMembersState implements io1 {
    public static final RoomMembersState EMPTY;
    public final gb9<RoomId, dc9<ElementKey>> roomMembers;
    public final db9<SharedRoom> roomSummaries;
    public final j45<RoomMembersAction, vqd> send;

    static {
        hb9 emptyMap = hb9.d_3;
        // EMPTY uses the shared RoomMembersStateDefaultSend, which checks its action and returns
        // unit without any other effect.
        EMPTY = new RoomMembersState(((hb9.a) null).a(), h7c.b, RoomMembersStateDefaultSend.INSTANCE);
    }

    public RoomMembersState(gb9<RoomId, ? extends dc9<ElementKey>> roomMembers, db9<SharedRoom> roomSummaries, j45<? super RoomMembersAction, vqd> send) {
        qi6.d(roomMembers, "roomMembers");
        qi6.d(roomSummaries, "roomSummaries");
        qi6.d(send, "send");
        this.roomMembers = (gb9<RoomId, dc9<ElementKey>>) (gb9) roomMembers;
        this.roomSummaries = roomSummaries;
        this.send = (j45<RoomMembersAction, vqd>) send;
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
        // The roomMembers hash is multiplied by 31, combined with roomSummaries through op.c, then
        // the send hash is added; equals compares the same three fields.
        return this.send.hashCode() + op.c(this.roomSummaries, this.roomMembers.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("State(roomMembers=");
        builder.append(this.roomMembers);
        builder.append(", roomSummaries=");
        builder.append(this.roomSummaries);
        builder.append(", send=");
        return rc1.d(builder, this.send, ")");
    }
}
