package fm.here.ui.features.room.members;

import app.core.db9;
import app.core.dc9;
import app.core.gb9;
import app.core.h7c;
import app.core.hb9;
import app.core.io1;
import app.core.j45;
import app.core.ktd;
import app.core.op;
import app.core.qi6;
import app.core.rc1;
import app.core.vqd;
import app.core.xb9;

import app.core.ChatState;
import app.core.SentRequestStatus;
import app.core.User;
import app.core.UserId;

/**
 * Snapshot of the members sheet: the member id lists, the per-user maps, the waitlist state and
 * the callback that receives RoomMembersEvents.
 */
public final class RoomMembersState implements io1 {
  public final db9<UserId> here;
  public final db9<UserId> notHere;
  public final db9<UserId> banned;
  public final gb9<UserId, RoomMembersSheet.CallState> callStates;
  public final gb9<UserId, User> users;
  public final dc9<UserId> friendIds;
  public final gb9<UserId, SentRequestStatus> friendRequests;
  public final ChatState waitlistState;
  public final j45<RoomMembersEvent, vqd> send;

  static {
    h7c emptyList = h7c.b;
    hb9 emptyMap = hb9.d_3;
    // Builds an empty default state; the instance is not kept.
    new RoomMembersState(emptyList, emptyList, emptyList, ((hb9.a) null).a(), ((hb9.a) null).a(), xb9.d, ((hb9.a) null).a(), ChatState.EMPTY, NoOpEventHandler.INSTANCE);
  }

  public RoomMembersState(db9<UserId> here, db9<UserId> notHere, db9<UserId> banned, gb9<UserId, ? extends RoomMembersSheet.CallState> callStates, gb9<UserId, User> users, dc9<UserId> friendIds, gb9<UserId, ? extends SentRequestStatus> friendRequests, ChatState waitlistState, j45<? super RoomMembersEvent, vqd> send) {
    qi6.d(here, "here");
    qi6.d(notHere, "notHere");
    qi6.d(banned, "banned");
    qi6.d(callStates, "callStates");
    qi6.d(users, "users");
    qi6.d(friendIds, "friendIds");
    qi6.d(friendRequests, "friendRequests");
    qi6.d(waitlistState, "waitlistState");
    qi6.d(send, "send");
    this.here = here;
    this.notHere = notHere;
    this.banned = banned;
    // Unchecked casts store the wildcard-typed maps and callback under exact types. This holds
    // only while nothing puts values into them through these fields.
    this.callStates = (gb9<UserId, RoomMembersSheet.CallState>) callStates;
    this.users = users;
    this.friendIds = friendIds;
    this.friendRequests = (gb9<UserId, SentRequestStatus>) friendRequests;
    this.waitlistState = waitlistState;
    this.send = (j45<RoomMembersEvent, vqd>) send;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RoomMembersState)) {
      return false;
    }
    RoomMembersState other = (RoomMembersState) obj;
    if (!qi6.a(this.here, other.here)) {
      return false;
    }
    if (!qi6.a(this.notHere, other.notHere)) {
      return false;
    }
    if (!qi6.a(this.banned, other.banned)) {
      return false;
    }
    if (!qi6.a(this.callStates, other.callStates)) {
      return false;
    }
    if (!qi6.a(this.users, other.users)) {
      return false;
    }
    if (!qi6.a(this.friendIds, other.friendIds)) {
      return false;
    }
    if (!qi6.a(this.friendRequests, other.friendRequests)) {
      return false;
    }
    if (!qi6.a(this.waitlistState, other.waitlistState)) {
      return false;
    }
    // send takes part in equality, so two states with equal data but unequal handlers compare
    // unequal.
    if (!qi6.a(this.send, other.send)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields fold in the same order that equals compares them. Each step multiplies by 31, and
    // send is added last without a multiply. For example, a result of 10 and a friendIds hash of 5
    // give (5 + 10) * 31 = 465.
    int result = this.here.hashCode() * 31;
    result = op.c(this.notHere, result, 31);
    result = op.c(this.banned, result, 31);
    result = ktd.f(this.callStates, result, 31);
    result = ktd.f(this.users, result, 31);
    result = (this.friendIds.hashCode() + result) * 31;
    result = ktd.f(this.friendRequests, result, 31);
    result = (this.waitlistState.hashCode() + result) * 31;
    return this.send.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The label reads State(...), not the class name.
    return rc1.d(new StringBuilder("State(here=").append(this.here).append(", notHere=").append(this.notHere).append(", banned=")
        .append(this.banned).append(", callStates=").append(this.callStates).append(", users=").append(this.users).append(", friendIds=")
        .append(this.friendIds).append(", friendRequests=").append(this.friendRequests).append(", waitlistState=").append(this.waitlistState).append(", send="),
        this.send, ")");
  }
}
