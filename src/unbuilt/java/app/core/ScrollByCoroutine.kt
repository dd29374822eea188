/*
 * Animates the scrollable state by forwardDelta when reverse is true and by backDelta otherwise,
 * suspending until the animation ends.
 */
package app.core

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

internal suspend fun scrollByCoroutine(
    reverse: Boolean,
    state:ScrollableState,
    forwardDelta:Float,
    backDelta:Float
){
    when(reverse){
        true -> { state.animateScrollBy(forwardDelta) }
        else -> { state.animateScrollBy(backDelta) }
    }
}
