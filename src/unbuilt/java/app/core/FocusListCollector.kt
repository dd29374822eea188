/*
 * Keeps a boolean state saying whether anything holds focus. Focus events are added to a shared
 * list, and an Unfocus removes the Focus it refers to. After every event, including other
 * interaction kinds, the state is set to true exactly when the list is non-empty.
 */
package app.core

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FocusListCollector(
    private val list: MutableList<FocusInteraction.Focus>,
    private val isFocusedState: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> {
                list += value
            }

            is FocusInteraction.Unfocus -> {
                list -= value.focus
            }
        }
        isFocusedState.value = list.isNotEmpty()
    }
}
