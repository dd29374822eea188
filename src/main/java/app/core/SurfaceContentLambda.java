/*
 * Restart lambda that re-invokes FriendRequestScreen with the arguments it captured, so the
 * Compose runtime can recompose that screen by itself.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda extends LambdaBase implements Function2 {
   public final FriendsState theme;
   public final Modifier modifier;
   public final int changed;
   public final int changed1;

   public SurfaceContentLambda(FriendsState theme, Modifier modifier, int changed, int changed1) {
      super(2);
      this.theme = theme;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set on changed to force the run, changed1 is passed through as stored, and the
      // changed value supplied by the runtime is ignored.
      FriendRequestsKt.FriendRequestScreen(this.theme, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.changed1);
      return Unit.INSTANCE;
   }
}
