/*
 * Deferred action that denies the captured user on a room waitlist. When run, it wraps a
 * WaitlistUpdate.Deny for that user id in a RoomMembersEvent.WaitlistEvent and passes it to the
 * state's send function, then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fm.here.ui.features.room.members.RoomMembersEvent;
import fm.here.ui.features.room.members.RoomMembersState;

public final class RoomMemberRemoval extends Lambda implements Function0 {
    public final RoomMembersState viewModel;
    public final String userId;

    public RoomMemberRemoval(RoomMembersState roomMembersState, String str) {
        super(0);
        this.viewModel = roomMembersState;
        this.userId = str;
    }

    @Override
    public final Object invoke() {
        Function1<RoomMembersEvent, Unit> function1 = this.viewModel.send;
        String str = this.userId;
        // A null user id fails here, so no event is sent.
        Intrinsics.checkNotNullParameter(str, "userId");
        function1.invoke(new RoomMembersEvent.WaitlistEvent(new WaitlistUpdate.Deny(str)));
        return Unit.INSTANCE;
    }
}
