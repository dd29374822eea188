package fm.here.ui.features.profile

import app.core.FlowHelpers
import app.core.MutableValue
import app.core.SharedUtils

/** Waits until the call button progress reaches 1, then invokes the callback. */
internal suspend fun runProfileCallButton(progress: MutableValue<Number>, onFinished: () -> Unit) {
    val job = SharedUtils.createMutableFlow { progress.value.toFloat() }
    // Suspends until progress equals exactly 1f; a value above 1 never matches.
    FlowHelpers.first(job) { it == 1f }
    onFinished()
}
