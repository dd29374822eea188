/*
 * One-argument function object whose invoke ignores its input and returns null; INSTANCE is the
 * shared instance.
 */
package app.core;

import app.core.g17;
import app.core.j45;

public final class NullReturner extends g17 implements j45 {
   public static final NullReturner INSTANCE = new NullReturner(1);

   @Override
   public final Object invoke(Object value) {
      return null;
   }

   public NullReturner(int arity) {
      super(arity);
   }
}
