/*
 * Launches a coroutine in the given scope that calls mbd.n with the picker state and
 * selectedIndex.value, read when the coroutine runs rather than at invoke time.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object EmojiPickerContentCoroutine {
    operator fun invoke(
        scope: CoroutineScope,
        pickerState: o97,
        selectedIndex: hhc<Int>,
    ) {
        scope.launch {
            mbd.n(pickerState, selectedIndex.value)
        }
    }
}
