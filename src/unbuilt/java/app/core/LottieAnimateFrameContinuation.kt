/*
 * Drives a Lottie state frame by frame. Each pass picks an iteration count, waits for the next
 * frame and passes its time in nanoseconds to state.onFrame. The loop keeps going while onFrame
 * returns true.
 */
package app.core

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job

class LottieAnimateFrameContinuation(
    private val playMode: LottieRepeatMode,
    private val scope: Job,
    private val iterationsA: Int,
    private val iterationsB: Int,
    private val state: LottieAnimatableState,
) {
    suspend operator fun invoke() {
        do {
            // Outside Immediately mode, iterationsB is used once the job is inactive. Immediately
            // mode always uses iterationsA.
            val iterationsLworking = if (playMode != LottieRepeatMode.Immediately) {
                if (scope.isActive) {
                    iterationsA
                } else {
                    iterationsB
                }
            } else {
                iterationsA
            }

            // Int.MAX_VALUE marks an endless run, so that case waits through
            // withInfiniteAnimationFrameNanos, which defers to any InfiniteAnimationPolicy in the
            // context; finite counts use plain withFrameNanos.
            val tuple3Result =
                if (iterationsLworking == Int.MAX_VALUE) {
                    withInfiniteAnimationFrameNanos { frameNanos -> state.onFrame(iterationsLworking, frameNanos) }
                } else {
                    withFrameNanos { frameNanos -> state.onFrame(iterationsLworking, frameNanos) }
                }
        } while (tuple3Result)
    }
}
