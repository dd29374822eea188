/*
 * Sets the feedback flag to true, holds it for three seconds, then clears it.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun groupSettingsFeedbackReset(
    feedback: MutableState<Boolean>
) {
    feedback.value = true
    delay(3.seconds)
    feedback.value = false
}
