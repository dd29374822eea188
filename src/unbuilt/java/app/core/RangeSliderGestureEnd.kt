/*
 * Animates a range slider thumb from initialValue to targetValue after a gesture and reports every
 * frame as a new value range. invoke drives an Animatable with SliderSupport.tickAnimation and
 * zero initial velocity, and RangeSliderValueUpdater runs per frame, writing the animated position
 * into one thumb's state and passing both thumbs, scaled from pixel bounds onto range, to the
 * current callback. onEnd runs only after animateTo returns normally; a cancelled animation throws
 * first, so onEnd is skipped.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

class RangeSliderGestureEnd(
   val initialValue: Float,
   val targetValue: Float,
   val onEnd: Callback<Unit>?,
   val enabled: Boolean,
   val startState: MutableFloatState,
   val endState: MutableFloatState,
   val valueState: State<(ClosedFloatingPointRange<Float>) -> Unit>,
   val minValue: Ref.FloatRef,
   val maxValue: Ref.FloatRef,
   val range: ClosedFloatingPointRange<Float>,
) {
   suspend operator fun invoke() {
      val animatable = Animatable(initialValue)
      animatable.animateTo(
         targetValue,
         SliderSupport.tickAnimation,
         0.0f,
         RangeSliderValueUpdater(enabled, startState, endState, valueState, minValue, maxValue, range),
      )
      onEnd?.run()
   }

   class RangeSliderValueUpdater(
      val enabled: Boolean,
      val startState: MutableFloatState,
      val endState: MutableFloatState,
      val valueState: State<(ClosedFloatingPointRange<Float>) -> Unit>,
      val minValue: Ref.FloatRef,
      val maxValue: Ref.FloatRef,
      val range: ClosedFloatingPointRange<Float>,
   ) : (Animatable<Float, AnimationVector1D>) -> Unit {
      override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
         (if (enabled) startState else endState).floatValue = animatable.value
         val onValueChange = valueState.value
         val start = startState.floatValue
         val end = endState.floatValue
         // The bounds are read through Ref holders on every frame, so changes made after
         // construction are used.
         val minPx = minValue.element
         val maxPx = maxValue.element
         val rangeStart = range.start
         val rangeEnd = range.endInclusive
         // Map the pixel offsets back onto the user's value range.
         val scaledStart = SliderSupport.scale(minPx, maxPx, start, rangeStart, rangeEnd)
         val scaledEnd = SliderSupport.scale(minPx, maxPx, end, rangeStart, rangeEnd)
         onValueChange(scaledStart..scaledEnd)
      }
   }
}
