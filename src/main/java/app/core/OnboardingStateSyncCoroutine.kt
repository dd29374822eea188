/*
 * Applies a result only while the held state's value still equals the result's value.
 */
package app.core

import androidx.compose.runtime.MutableState

class OnboardingStateSyncCoroutine(
    private val stateHolder: MutableState<UsernameState>
) {
    suspend fun sync(latest: UsernameState) {
        if (stateHolder.value.value == latest.value) stateHolder.value = latest
    }
}
