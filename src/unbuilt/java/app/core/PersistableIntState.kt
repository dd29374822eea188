/*
 * Extends RemixPresenter so that count() reads a replaceable supplier held in Compose state, and
 * adds a saver for it.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

class PersistableIntState(index: Int, fraction: Float, countSupplier: () -> Int) : RemixPresenter(index, fraction) {

    companion object {
        /**
         * Save stores index, fraction and the current count. Restore wraps that count in a
         * constant supplier, so after restoring, the count stays fixed until the supplier is
         * replaced.
         */
        val SAVER = listSaver<PersistableIntState, Any>(
            save = { oldValue ->
                listOf(
                    oldValue.index(),

                    oldValue.fraction(),

                    oldValue.count()
                )
            },
            restore = { savedValue ->
                PersistableIntState(
                    savedValue[0] as Int,

                    savedValue[1] as Float,

                    { savedValue[2] as Int }
                )
            }
        )
    }

    /**
     * Because the supplier is held in state, swapping it makes composition readers of count() see
     * the new value.
     */
    val countSupplierState: MutableState<() -> Int> = mutableStateOf(countSupplier)

    override fun count() = this.countSupplierState.value()
}
