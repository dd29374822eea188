/*
 * Flips a Boolean state each time a tap offset is delivered, ignoring the position.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ToggleFlagAction(
    private val state: MutableState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(event: Offset) {
        state.value = !state.value
    }
}
