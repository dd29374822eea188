/*
 * Stateless four-argument content lambda that takes an animated-visibility scope and the room
 * state and renders RoomComposables2.lockedRoomContent; its shared instance is wrapped by
 * RoomComposables.INSTANCE.
 */
package fm.here.ui.features.room;

import app.core.b55;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;

public final class AnimatedVisibilityContent extends Lambda implements b55 {
   public static final AnimatedVisibilityContent instance = new AnimatedVisibilityContent(4);

   public AnimatedVisibilityContent(int arity) {
      super(arity);
   }

   @Override
   public final Object n(Object o, Object o1, Object o2, Object o3) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
      RoomScreenModel.RoomState visibleState = (RoomScreenModel.RoomState) o1;
      Composer composer = (Composer) o2;
      int changed = ((Number) o3).intValue();
      // Both checks throw if the scope or the state is null, before anything is composed.
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      Intrinsics.checkNotNullParameter(visibleState, "visibleState");
      // changed >> 3 & 14 moves the second argument's flag bits into the first-argument position;
      // for example changed 48 gives 48 >> 3 = 6 and 6 & 14 = 6.
      RoomComposables2.lockedRoomContent(visibleState, composer, changed >> 3 & 14);
      return Unit.INSTANCE;
   }
}
