// Stands for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, init) (invented name). The lobby
// artboard's tracker and engine (its only callers) hold snapshot state that a Bundle can't carry, so they are remembered per
// inputs, not saved.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object Saveables {
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: () -> Any?): Any? = remember(*inputs) { init() }
}
