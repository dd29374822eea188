/*
 * Supplies a flow of member data on demand: each call reads the friends StateFlow from the
 * presenter's rooms repository and maps it with MemberListMapper through ViewPreloader.mapFlow.
 */
package app.core;

public final class MemberStateProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final fm.here.ui.features.room.members.RoomMembersPresenter owner;

   public MemberStateProvider(fm.here.ui.features.room.members.RoomMembersPresenter owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      kotlinx.coroutines.flow.StateFlow roomState = this.owner.roomsRepository.getFriends();
      return ViewPreloader.mapFlow(MemberListMapper.INSTANCE, roomState);
   }
}
