package app.core

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun groupSettingsFeedbackReset(
    feedback: MutableValue<Boolean>
) {
    // Shows the feedback for three seconds; cancellation during the delay leaves it true.
    feedback.value = true
    delay(3.seconds)
    feedback.value = false
}
