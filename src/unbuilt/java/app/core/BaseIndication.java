/*
 * Base for indications that keep one IndicationState built from the bounded flag and an alpha
 * source. Subclasses react to press and release, while drawIndication paints from that shared
 * state with a given radius and color.
 */
package app.core;

public abstract class BaseIndication implements Indication {
   public final IndicationState stateHolder;

   public BaseIndication(boolean bounded, AlphaSource alphaSource) {
      this.stateHolder = new IndicationState(bounded, alphaSource);
   }

   public abstract void handleInteraction(LongHolder press, CoroutineContextHolder scope);

   public abstract void handleRelease(LongHolder press);

   public final void drawIndication(DrawScope drawScope, float radius, long color) {
      IndicationState stateHolder = this.stateHolder;
      stateHolder.getClass();
      float targetRadius;
      // With a NaN radius, the target radius comes from RippleMath.a using the state's a flag and
      // the draw size. Any other radius is passed through drawScope.u0.
      if (Float.isNaN(radius)) {
         targetRadius = RippleMath.a(drawScope, stateHolder.a, drawScope.b());
      } else {
         targetRadius = drawScope.u0(radius);
      }

      float alpha = ((Number)stateHolder.c.e()).floatValue();
      // Nothing is drawn while the state's alpha is zero or negative.
      if (alpha > 0.0F) {
         if (stateHolder.a) {
            float width = SizeUtils.e(drawScope.b());
            float height = SizeUtils.b(drawScope.b());
            CanvasDrawScope.DrawContextImpl drawContext = drawScope.A0();
            // This branch wraps the same draw in calls on the draw context using the full width
            // and height. The value read here is written back once drawing is done.
            long previousSize = drawContext.b();
            drawContext.c().h();
            drawContext.a.b(0.0F, 0.0F, width, height, 1);
            long rippleColor = ColorUtils.b(color, alpha);
            DrawScopeDefaults.c(drawScope, rippleColor, targetRadius, 0L, null, 124);
            drawContext.c().r();
            drawContext.a(previousSize);
         } else {
            DrawScopeDefaults.c(drawScope, ColorUtils.b(color, alpha), targetRadius, 0L, null, 124);
         }
      }

   }
}
