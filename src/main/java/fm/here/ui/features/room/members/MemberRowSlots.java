/*
 * Two Kotlin function objects that serve as composable row content: each keeps the values it was
 * built with and, when invoked with the row scope, composer and change flags, passes those stored
 * values to a MemberSlots composable and returns Unit. MemberRowSlots itself only holds them and
 * has no members.
 */
package fm.here.ui.features.room.members;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.core.SentRequestStatus;
import app.core.WaitlistEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The member rows' action slots (written for MembersComposablesKt's MemberCard and MemberRowWithActions; no file
 * holds them): each runs its MemberSlots composable in the row.
 */
final class MemberRowSlots {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private MemberRowSlots() {}
}

/** A member card's trailing slot: the friend-request control. */
final class MemberCardWithActionsContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    private final SentRequestStatus friendRequestStatus;
    private final String userId;
    private final RoomMembersSheet.CallState status;
    private final Function1 dispatch;

    MemberCardWithActionsContent(SentRequestStatus friendRequestStatus, String userId, RoomMembersSheet.CallState status, Function1 dispatch) {
        // Arity 3 matches Function3's three parameters: row scope, composer and change flags.
        super(3);
        this.friendRequestStatus = friendRequestStatus;
        this.userId = userId;
        this.status = status;
        this.dispatch = dispatch;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The row scope and the incoming changed flags are not passed on; the slot gets 0 as its
        // own flags.
        MemberSlots.MemberCardSlot(friendRequestStatus, userId, status, dispatch, composer, 0);
        return Unit.INSTANCE;
    }
}

/** A waiting user's row end: turn away or let in. */
final class MemberRowActionsContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    private final Function0 onFirstAction;
    private final WaitlistEntry actionState;
    private final Function0 onSecondAction;

    MemberRowActionsContent(Function0 onFirstAction, WaitlistEntry actionState, Function0 onSecondAction) {
        // Arity 3, as for the card slot above.
        super(3);
        this.onFirstAction = onFirstAction;
        this.actionState = actionState;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The stored values go to RowActions in constructor order, so the first and second actions
        // keep their positions around the entry.
        MemberSlots.RowActions(onFirstAction, actionState, onSecondAction, composer, 0);
        return Unit.INSTANCE;
    }
}
