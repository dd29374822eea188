/*
 * Stateless button-content lambda that emits the fixed label "Ask to Join"; its shared instance is
 * wrapped by RoomComposables.INSTANCE_1.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.core.q7d;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.z45;

public final class AskToJoinButton extends Lambda implements z45 {
   public static final AskToJoinButton instance = new AskToJoinButton(3);

   public AskToJoinButton(int arity) {
      super(arity);
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      RowScope scope = (RowScope) o;
      Composer composer = (Composer) o1;
      int changed = ((Number) o2).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Button");
      // 81 is binary 1010001. Composition is skipped only when the masked flags equal 16 and the
      // composer reports skipping; for example flags 16 can skip, while 17 masks to 17 and
      // recomposes.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         q7d.b("Ask to Join", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
