/*
 * Suspends while collecting the interaction source's interactions into a FocusListCollector. The
 * collector gets a fresh list, so the focused state reflects only focus events seen during this
 * run.
 */
package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

class FocusStateJob(
    private val interactionSource: InteractionSource,
    private val isFocusedState: MutableState<Boolean>
) {
    suspend fun run() {
        val focuses = ArrayList<FocusInteraction.Focus>()
        interactionSource.interactions
            .collect(
                FocusListCollector(focuses, isFocusedState)
            )
    }
}
