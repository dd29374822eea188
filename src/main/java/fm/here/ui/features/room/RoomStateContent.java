/*
 * Restart lambda that calls RoomComposables2.bouncerErrorContent again with the captured error,
 * back callback and flags.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import app.core.h45;
import androidx.compose.runtime.Composer;
import app.core.qkf;
import kotlin.Unit;
import app.core.x45;

public final class RoomStateContent extends Lambda implements x45 {
   public final RoomScreenModel.BouncerError state;
   public final h45<Unit> onBack;
   public final int changedFlags;

   public RoomStateContent(RoomScreenModel.BouncerError state, h45<Unit> onBack, int changedFlags) {
      super(2);
      this.state = state;
      this.onBack = onBack;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Number)o1).intValue();
      // OR-ing 1 sets the low bit before qkf.L receives the flags; for example changedFlags 6
      // becomes 7.
      int flags = qkf.L(this.changedFlags | 1);
      RoomComposables2.bouncerErrorContent(this.state, this.onBack, composer, flags);
      return Unit.INSTANCE;
   }
}
