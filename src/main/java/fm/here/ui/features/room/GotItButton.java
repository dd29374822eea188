/*
 * Stateless button-content lambda that emits text obtained from vz0.o with R.string.button_got_it
 * on each composition; its shared instance backs RoomComposables.INSTANCE_2.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.core.q7d;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.vz0;
import app.core.z45;

public final class GotItButton extends Lambda implements z45 {
   public static final GotItButton instance = new GotItButton(3);

   public GotItButton(int arity) {
      super(arity);
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      RowScope scope = (RowScope) o;
      Composer composer = (Composer) o1;
      int changed = ((Number) o2).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // Same skip test as AskToJoinButton: with mask 81, flags such as 16 or 18 (18 & 81 = 16) can
      // skip while the composer is skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         // Passes 0 as its flags where AskToJoinButton passes 6 for its literal label.
         q7d.b(vz0.o(fm.here.android.R.string.button_got_it, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
