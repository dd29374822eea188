/*
 * Keyframe holder for PointF values; getKeyedTokens wraps the inherited storage list in a
 * PointKeyframeAnimation.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframes extends ActiveWeightTracker {
   @Override
   public final KeyframeAnimation<PointF, PointF> getKeyedTokens() {
      return new PointKeyframeAnimation((List)this.storage);
   }

   public PointFKeyframes(Object value, int mode) {
      super(value, mode);
   }
}
