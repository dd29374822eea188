package fm.here.ui.features.profile

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Waits until the call button progress reaches 1, then invokes the callback. */
internal suspend fun runProfileCallButton(progress: State<Float>, onFinished: () -> Unit) {
    val job = snapshotFlow { progress.value.toFloat() }
    // Suspends until progress equals exactly 1f; a value above 1 never matches.
    job.first { it == 1f }
    onFinished()
}

/** The call-failed animation's effect (friendActionButton): once it has played, [onFinished] resets the call state. */
class ProfileCallButtonCoroutine(
    private val onFinished: () -> Unit,
    private val progress: State<Float>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runProfileCallButton(progress, onFinished)
}
