package app.core;

import app.core.mt1;
import app.core.nt1;
import app.core.p22;
import app.core.py1;
import app.core.vqd;
import app.core.x45;
import app.core.zbb;

public final class ComposableContent extends LambdaBase implements x45 {
   public final androidx.compose.ui.d modifier;
   public final boolean enabled;
   public final ContentState state;

   public ComposableContent(androidx.compose.ui.d modifier, boolean enabled, ContentState state) {
      super(2);
      this.modifier = modifier;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      p22 composer = (p22) composerArg;
      // Draw unless the call may be skipped.
      if ((((Number) flagsArg).intValue() & 11) != 2 || !composer.t()) {
         mt1 color = new mt1(nt1.v);
         long colorValue = nt1.w;
         // Colors come from nt1 constants. Only the modifier, enabled and state differ between
         // instances.
         zbb.a(py1.b(-661784322, composer, new EnabledStateContent(this.enabled, this.state)), this.modifier, null, null, color, 0.0F, colorValue, null, py1.b(1373330934, composer, new StateContent(this.state)), composer, 100696070, 172);
      } else {
         composer.w();
      }

      return vqd.a;
   }
}
