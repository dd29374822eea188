// Stands for androidx.compose.runtime.Updater.set-impl and the R8 outline that writes the compound key hash.
package app.core

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater.set(composer, value, block)

    @JvmStatic
    fun <T> applyConfig(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
