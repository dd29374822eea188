/*
 * Shared one-argument block that casts its receiver to zjb, passes it with 0 to wjb.f, and returns
 * vqd.a.
 */
package app.core;

import app.core.g17;
import app.core.j45;
import app.core.vqd;
import app.core.wjb;
import app.core.zjb;

public final class SemanticsBlock extends g17 implements j45 {
   public static final SemanticsBlock Instance = new SemanticsBlock(1);

   @Override
   public final Object invoke(Object receiver) {
      wjb.f((zjb) receiver, 0);
      return vqd.a;
   }

   public SemanticsBlock(int arity) {
      super(arity);
   }
}
