package app.core;

import fm.here.ui.features.room.members.RoomMembersPresenter;

import java.util.Iterator;
import java.util.ListIterator;

import app.core.dc9;
import app.core.eac;
import app.core.g17;
import app.core.gb9;
import app.core.h45;
import app.core.hhc;
import app.core.mbd;
import app.core.mt7;
import app.core.ng8;
import app.core.ns7;
import app.core.qhc;

/**
 * Derives each room member's SentRequestStatus from the five sources held at construction.
 */
public final class RoomMemberStates extends g17 implements h45 {
    public final eac<ElementKey> pendingInvites;
    public final eac<ElementKey> sendingInvites;
    public final hhc<gb9<ElementKey, RoomMember>> friendsByState;
    public final hhc<dc9<ElementKey>> sentRequests;
    public final hhc<dc9<ElementKey>> friends;
    public final RoomMembersPresenter room;

    public RoomMemberStates(RoomMembersPresenter roomMembersPresenter, eac pendingInvites, eac sendingInvites, ng8 friendsByState, ng8 sentRequests, ng8 friends) {
        super(0);
        this.room = roomMembersPresenter;
        this.pendingInvites = pendingInvites;
        this.sendingInvites = sendingInvites;
        this.friendsByState = friendsByState;
        this.sentRequests = sentRequests;
        this.friends = friends;
    }

    // Later groups overwrite earlier ones, so the strongest status wins; the current user is left out.
    @Override
    public final Object d() {
        // Precedence runs NotFriends, Failed, Sending, Sent, Friends. Reordering the loops changes
        // the result for members in several sources; a pending invitee who is also a friend ends
        // as Friends.
        ns7 statuses = new ns7<>();
        for (ElementKey member : this.friendsByState.getValue().keySet()) {
            // Every source goes through new ElementKey(value), so overwrites depend on ElementKey
            // equality by value.
            statuses.put(new ElementKey(member.value), SentRequestStatus.NotFriends);
        }
        ListIterator<ElementKey> listIterator = this.pendingInvites.listIterator();
        while (((qhc) listIterator).hasNext()) {
            statuses.put(new ElementKey(((qhc<ElementKey>) listIterator).next().value), SentRequestStatus.Failed);
        }
        ListIterator<ElementKey> listIterator2 = this.sendingInvites.listIterator();
        while (((qhc) listIterator2).hasNext()) {
            statuses.put(new ElementKey(((qhc<ElementKey>) listIterator2).next().value), SentRequestStatus.Sending);
        }
        Iterator<ElementKey> it = this.sentRequests.getValue().iterator();
        while (it.hasNext()) {
            statuses.put(new ElementKey(it.next().value), SentRequestStatus.Sent);
        }
        Iterator<ElementKey> it2 = this.friends.getValue().iterator();
        while (it2.hasNext()) {
            statuses.put(new ElementKey(it2.next().value), SentRequestStatus.Friends);
        }
        // Removal happens last, so the current user is absent even when listed as a friend.
        return mbd.J(mt7.o(statuses)).m(new ElementKey(this.room.userId));
    }
}
