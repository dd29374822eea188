package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

public final class RoomStateContent extends g17 implements x45 {
   public final RoomScreenModel.BouncerError state;
   public final h45<vqd> onBack;
   public final int changedFlags;

   public RoomStateContent(RoomScreenModel.BouncerError state, h45<vqd> onBack, int changedFlags) {
      super(2);
      this.state = state;
      this.onBack = onBack;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p22 composer = (p22)o;
      ((Number)o1).intValue();
      int flags = qkf.L(this.changedFlags | 1);
      RoomComposables_kt.ShowBouncerError(this.state, this.onBack, composer, flags);
      return vqd.a;
   }
}
