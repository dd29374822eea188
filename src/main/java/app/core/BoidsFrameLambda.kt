/*
 * Moves each bubble by its velocity times the seconds since the previous frame; the first frame
 * has delta 0 and moves nothing.
 */
package app.core

class BoidsFrameLambda(private val state: UserBoidsState) :
    Function1<Long, Unit> {
    // Long.MIN_VALUE means that no frame has been seen yet.
    private var lastTime = Long.MIN_VALUE

    override fun invoke(frameNanos: Long) {
        val delta =
            if (lastTime != Long.MIN_VALUE) frameNanos - lastTime
            else 0L

        lastTime = frameNanos

        // Nanoseconds to seconds: a 16,000,000 ns gap gives 0.016; the step is capped at one
        // second below.
        val dt = (delta / 1E6.toFloat()) / 1000f

        (state.bubbles.value as Map<*, UserBoidsState.Bubble>).values.forEach { bubble ->
            bubble.position =
                bubble.position.plus(bubble.velocity.times(dt.coerceAtMost(1f)))
        }
    }
}
