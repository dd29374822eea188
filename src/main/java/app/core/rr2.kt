// Stands for androidx.compose.runtime.Updater (e = set-impl).
package app.core

import androidx.compose.runtime.Composer

object rr2 {
    @JvmStatic
    fun <T, V> e(composer: Composer, value: V, block: T.(V) -> Unit) = Updater.set(composer, value, block)
}
