/*
 * Evaluates integer keyframes. evaluate forwards to interpolate, which blends the start and end
 * values linearly by the given fraction.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

public final class IntKeyframeEvaluator extends ListTransform {

	public IntKeyframeEvaluator( final List keyframes ) {
		super( keyframes );
	}

	@Override
	public final Object evaluate( final Keyframe keyframe, final float fraction ) {
		return this.interpolate(keyframe, fraction);
	}

	/**
	 * Linearly interpolates between the keyframe's start and end values, caching them as ints.
	 */
	public final int interpolate( Keyframe<Integer> keyframe, float fraction) {
		// Both ends must be present, and a keyframe with either value null fails with
		// IllegalStateException.
		if (keyframe.startValue == null || keyframe.endValue == null) {
			throw new IllegalStateException("Missing values for keyframe.");
		}

		Object start = keyframe.startValue;
		// The cached int fields are filled from the boxed values only while they still equal the
		// comparison constant, and after that they are reused.
		if (keyframe.startIntValue == 784923401) {
			keyframe.startIntValue = (Integer) start;
		}
		int startValue = keyframe.startIntValue;
		if (keyframe.endIntValue == 784923401) {
			keyframe.endIntValue = keyframe.endValue.intValue();
		}
		int endValue = keyframe.endIntValue;
		PointF pathEnd = PointDefaults.ORIGIN;

		// For example, start 10, end 30 and fraction 0.25 give 0.25 * 20 + 10 = 15. The cast
		// truncates toward zero, and the fraction is not clamped, so values outside 0..1
		// extrapolate.
		return (int) (fraction * (endValue - startValue) + startValue);
	}
}
