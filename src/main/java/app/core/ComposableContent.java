/*
 * Composable lambda taking a composer and change flags. It renders AppScaffold with the stored
 * modifier, a solid brush built from nt1.v, and the colour value nt1.w. It passes two nested
 * composable lambdas built from the enabled flag and the shared state. When the call may be
 * skipped, it leaves the previous output in place.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class ComposableContent extends LambdaBase implements x45 {
   public final Modifier modifier;
   public final boolean enabled;
   public final GroupMembersState state;

   public ComposableContent(Modifier modifier, boolean enabled, GroupMembersState state) {
      // Arity 2 matches invoke's composer and flags arguments.
      super(2);
      this.modifier = modifier;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      // Draw unless the call may be skipped.
      if ((((Number) flagsArg).intValue() & 11) != 2 || !composer.getSkipping()) {
         Brush color = GradientFactory.solid(nt1.v);
         long colorValue = nt1.w;
         // The first content lambda gets both enabled and state; the trailing one gets only state.
         AppScaffoldKt.AppScaffold((Function2) py1.b(-661784322, composer, new EnabledStateContent(this.enabled, this.state)), this.modifier, null, null, color, 0.0F, colorValue, null, (Function3) py1.b(1373330934, composer, new StateContent(this.state)), composer, 100696070, 172);
      } else {
         // Skipping jumps past this group so the earlier output is kept.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
