/*
 * Copies a full set of animation settings into a LottieAnimatableState, then runs its frame loop
 * until it ends. A null composition, or an infinite progress value, sets the end state without
 * running frames. Otherwise the playing flag is raised, the loop runs in a context chosen by
 * repeat mode, and the finally block always lowers the playing flag again.
 */
package app.core

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class LottieAnimateContinuation(
    private val state: LottieAnimatableState,
    private val iterations: Int,
    private val targetIterations: Int,
    private val isPlaying: Boolean,
    private val progress: Float,
    private val clipSpec: sp7?,
    private val composition: tp7?,
    private val speed: Float,
    private val restartOnPlay: Boolean,
    private val resetLastFrameTime: Boolean,
    private val repeatMode: LottieRepeatMode,
) {
    suspend fun invoke() {
        state.applyIteration(iterations)
        state.iterationCountState.value = targetIterations
        state.playFlagState.value = isPlaying
        state.progressState.value = progress
        state.clipSpecState.value = clipSpec
        state.compositionState.value = composition
        state.applySpeed(speed)
        state.restartOnPlayState.value = restartOnPlay

        // The last frame time is set to Long.MIN_VALUE only when resetLastFrameTime is false.
        if (!resetLastFrameTime) {
            state.lastFrameTimeState.value = Long.MIN_VALUE
        }

        val isPlayingState = state.playingState

        // With no composition there is nothing to animate, so playing is cleared and no frames
        // run.
        if (composition == null) {
            isPlayingState.value = false
            return
        }

        // Infinite progress jumps straight to the end: it applies the end speed, stops playing and
        // sets the target iteration without waiting for frames.
        if (progress.isInfinite()) {
            state.applySpeed(state.endSpeed())
            isPlayingState.value = false
            state.applyIteration(targetIterations)
            return
        }

        isPlayingState.value = true

        try {
            // The ordinal of repeatMode picks the context the frame loop runs in; any ordinal
            // other than 0 or 1 throws.
            val context =
                when (repeatMode.ordinal) {
                    0 -> at3.a
                    1 -> bm8.b_4

                    else -> throw NoWhenBranchMatchedException()
                }

            // The caller's Job is passed to the frame loop, which checks whether it is still
            // active to pick its iteration count.
            val scope =
                coroutineContext.job

            withContext(context) {
                // targetIterations and iterations become the frame loop's iterationsA and
                // iterationsB, in that order.
                LottieAnimateFrameContinuation(repeatMode, scope, targetIterations, iterations, state).invoke()
            }
            // Rethrows cancellation if this coroutine's job was cancelled while frames were
            // running.
            coroutineContext.ensureActive()
        } finally {
            // Runs on normal end, on cancellation and on failure, so the state never stays marked
            // as playing.
            LottieAnimatableState.setPlaying(state, false)
        }
    }
}
