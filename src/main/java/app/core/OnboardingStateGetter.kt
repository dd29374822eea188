/*
 * Reads the current username state so snapshotFlow can track it.
 */
package app.core

import androidx.compose.runtime.MutableState

class OnboardingStateGetter(private val stateHolder: MutableState<UsernameState>) {
    fun compute(): UsernameState = stateHolder.value
}
