/*
 * Android EdgeEffect that sets its pullDistance field to zero before each absorb, pull or release
 * is passed to the platform implementation. The scaledDistance value is computed once from the
 * context when the effect is built.
 */
package app.core;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {

   public float pullDistance;
   public final float scaledDistance;

   public ResettingEdgeEffect(Context context) {
      super(context);

      scaledDistance = vj4.b(context).a * 1;
   }

   @Override
   public final void onAbsorb(int velocity) {
      pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      pullDistance = 0.0F;
      super.onRelease();
   }

   /**
    * The single-argument onPull is a separate platform overload, so it needs its own reset.
    */
   @Override
   public final void onPull(float deltaDistance) {
      pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }
}
