/*
 * A zero-argument callback bound to a members view state and one user id. When computed, it checks
 * that the id is non-null and then sends a waitlist Allow event for that user through the state's
 * send function, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import fm.here.ui.features.room.members.RoomMembersEvent;
import fm.here.ui.features.room.members.RoomMembersState;

public final class MemberUserAction extends Lambda implements ResultSupplier {
  public final RoomMembersState viewModel;
  public final String userId;

  public MemberUserAction(
    final RoomMembersState viewModel,
    final String userId) {
    super(0);
    this.viewModel = viewModel;
    this.userId = userId;
  }

  @Override
  public final Object compute() {
    String userId = this.userId;
    // If the stored id is null, this throws before any event is sent.
    Intrinsics.checkNotNullParameter(userId, "userId");
    // The user is let in: the id goes into the WaitlistEvent as an Allow.
    viewModel.send.invoke(new RoomMembersEvent.WaitlistEvent(new WaitlistUpdate.Allow(userId)));
    return Unit.INSTANCE;
  }
}
