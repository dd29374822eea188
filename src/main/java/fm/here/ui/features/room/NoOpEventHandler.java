/*
 * Single-argument handler that casts its input to RoomEvent, passes it to qi6.d with "it", and
 * then ignores it. A non-RoomEvent argument fails the cast.
 */
package fm.here.ui.features.room;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

public final class NoOpEventHandler extends g17 implements j45 {
   public static final NoOpEventHandler instance = new NoOpEventHandler(1);

   public NoOpEventHandler(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      qi6.d((RoomEvent) o, "it");
      return vqd.a;
   }
}
