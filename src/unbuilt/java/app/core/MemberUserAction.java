package app.core;

import fm.here.ui.features.room.members.RoomMembersEvent;
import fm.here.ui.features.room.members.RoomMembersState;

/**
 * Sends a waitlist event aimed at one user to the members view model when invoked with no
 * arguments.
 */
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
    Intrinsics.d(userId, "userId");
    // The user id is wrapped in Destination.User before it goes into the WaitlistEvent.
    viewModel.send.invoke(new RoomMembersEvent.WaitlistEvent(new Destination.User(userId)));
    return Unit.a;
  }
}
