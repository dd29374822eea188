/*
 * Runs a two-phase fling. It first reports an offset taken from snapScope.a, then runs this$0.b
 * while reporting the remaining offset. Finally it runs the top-level b toward snapScope.b's
 * result, reporting again after each delta.
 */
package app.core

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import `__`.b
import `__`.jfb
import `__`.k

private class SnapFlingSuspendLambda(
  private val `this$0`: SnapFlingBehavior,
  private val `$initialVelocity`: Float,
  private val `$onDelta`: (Float) -> Unit,
  private val `$this_animation`: jfb,
) {
  suspend fun invoke(): Any? {
    val snapScope = `this$0`.a
    val firstExp: Float = snapScope.a(`$initialVelocity`)
    // Takes the sign from the velocity and the magnitude from firstExp, so a velocity of -800 with
    // firstExp 120 gives -120.
    val firstOffset: Float = Math.signum(`$initialVelocity`) * Math.abs(firstExp)
    var offsetVal: Float = firstOffset
    `$onDelta`(firstOffset)
    val flingResult = `this$0`.b(
        `$this_animation`,
        offsetVal,
        `$initialVelocity`,
    ) { delta ->
      offsetVal -= delta
      // offsetVal is shared by both phases and decreases by each delta, so onDelta always receives
      // the distance still left.
      `$onDelta`(offsetVal)
    }
    // The result of c() is cast to Number and converted to Float before snapScope.b uses it.
    val snappedOffset: Float = snapScope.b((flingResult.c() as Number).toFloat())
    offsetVal = snappedOffset
    // Animate the remaining distance to the snap position.
    return b(
        `$this_animation`,
        snappedOffset,
        snappedOffset,
        flingResult.k(0f),
        `this$0`.d,
    ) { delta ->
      offsetVal -= delta
      `$onDelta`(offsetVal)
    }
  }
}
