// Stands for androidx.compose.runtime.Updater (set-impl has a mangled JVM name).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as ComposeUpdater

object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = ComposeUpdater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> e(composer: Composer, value: V, block: T.(V) -> Unit) = set(composer, value, block)
}
