/*
 * Single-argument dispatcher for RoomEvent values. It holds a presenter, a coroutine scope and the
 * room's join state, all captured at construction and never reassigned. Only the JoinWaitlist path
 * reads the join state, copying every captured value except scope into a fresh ConfirmJoin per
 * event.
 */
package fm.here.ui.features.room;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import app.core.j45;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import app.core.rb4;
import kotlin.Unit;
import app.core.RoomInfo;
import kotlinx.datetime.Instant;

public final class RoomEventHandler extends Lambda implements j45 {
   public final RoomBouncerPresenter viewModel;
   public final CoroutineScope scope;
   public final String roomId;
   public final RoomInfo pendingJoin;
   /**
    * The same MutableState objects go into every ConfirmJoin, so each join attempt receives the
    * shared isJoining and stateHolder.
    */
   public final MutableState<Boolean> isJoining;
   /**
    * An Instant, forwarded as it is to each ConfirmJoin.
    */
   public final Instant navigator;
   public final MutableState<RoomScreenModel.BouncerError> stateHolder;

   public RoomEventHandler(RoomBouncerPresenter viewModel, CoroutineScope scope, String roomId, RoomInfo pendingJoin, MutableState<Boolean> isJoining, Instant navigator, MutableState<RoomScreenModel.BouncerError> stateHolder) {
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
    * GoBack calls viewModel.navigator.pop(null). JoinWaitlist builds a new ConfirmJoin for each
    * event and hands it to rb4.Q on scope. Any other event type is ignored.
    */
   @Override
   public final Object invoke(Object o) {
      RoomEvent event = (RoomEvent)o;
      // Throws if event is null, before either branch runs.
      Intrinsics.checkNotNullParameter(event, "event");
      if (event instanceof RoomEvent.GoBack) {
         this.viewModel.navigator.pop(null);
      } else if (event instanceof RoomEvent.JoinWaitlist) {
         ConfirmJoin confirmJoin = new ConfirmJoin(this.viewModel, this.roomId, this.pendingJoin, this.isJoining, this.navigator, this.stateHolder, null);
         rb4.Q(this.scope, null, null, confirmJoin, 3);
      }

      return Unit.INSTANCE;
   }
}
