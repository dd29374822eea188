/*
 * Stateless zero-argument factory whose shared instance returns the result of wf9.o with null and
 * xrc.a on every call.
 */
package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.wf9;
import app.core.xrc;

public final class DefaultSaverFactory extends g17 implements h45 {
   public static final DefaultSaverFactory instance = new DefaultSaverFactory(0);

   public DefaultSaverFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object d() {
      return wf9.o(null, xrc.a);
   }
}
