package fm.here.ui.features.room;

import app.core.ej2;
import app.core.g17;
import app.core.j45;
import app.core.ng8;
import app.core.qi6;
import app.core.rb4;
import app.core.vqd;
import app.core.RoomInfo;
import app.core.Timestamp;

public final class RoomEventHandler extends g17 implements j45 {
   public final RoomBouncerPresenter viewModel;
   public final ej2 scope;
   public final String roomId;
   public final RoomInfo pendingJoin;
   public final ng8<Boolean> isJoining;
   public final Timestamp navigator;
   public final ng8<RoomScreenModel.BouncerError> stateHolder;

   public RoomEventHandler(RoomBouncerPresenter viewModel, ej2 scope, String roomId, RoomInfo pendingJoin, ng8<Boolean> isJoining, Timestamp navigator, ng8<RoomScreenModel.BouncerError> stateHolder) {
      super(1);
      this.viewModel = viewModel;
      this.scope = scope;
      this.roomId = roomId;
      this.pendingJoin = pendingJoin;
      this.isJoining = isJoining;
      this.navigator = navigator;
      this.stateHolder = stateHolder;
   }

   /**
    * GoBack calls viewModel.navigator.v(null). JoinWaitlist builds a new ConfirmJoin for each
    * event and hands it to rb4.Q on scope. Any other event type is ignored.
    */
   @Override
   public final Object invoke(Object o) {
      RoomEvent event = (RoomEvent)o;
      qi6.d(event, "event");
      if (event instanceof RoomEvent.GoBack) {
         this.viewModel.navigator.v(null);
      } else if (event instanceof RoomEvent.JoinWaitlist) {
         // ConfirmJoin receives the captured room id, pending join, joining flag, navigator and
         // error holder; its last argument is null.
         ConfirmJoin confirmJoin = new ConfirmJoin(this.viewModel, this.roomId, this.pendingJoin, this.isJoining, this.navigator, this.stateHolder, null);
         rb4.Q(this.scope, null, null, confirmJoin, 3);
      }

      return vqd.a;
   }
}
