package app.core;

public final class MemberStateProvider extends Lambda implements Function0 {
   public final fm.here.ui.features.room.members.RoomMembersPresenter owner;

   public MemberStateProvider(fm.here.ui.features.room.members.RoomMembersPresenter owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ObservableState roomState = this.owner.roomsRepository.roomState;
      return ViewPreloader.mapFlow(MemberListMapper.INSTANCE, roomState);
   }
}
