/*
 * Shared callback that casts its argument to Map, passes it to qi6.d with the label "it", and
 * returns vqd.a.
 */
package app.core;

import java.util.Map;

public final class NoOpMapConsumer extends g17 implements j45 {
   public static final NoOpMapConsumer INSTANCE = new NoOpMapConsumer(1);

   @Override
   public final Object invoke(Object value) {
      Map it = (Map)value;
      qi6.d(it, "it");
      return vqd.a;
   }

   public NoOpMapConsumer(int i) {
      super(i);
   }

}
