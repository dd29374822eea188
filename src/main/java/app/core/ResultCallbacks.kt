package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

/** Where a presenter waits for a result sheet's result (written from its callers). */
object ResultCallbacks {
    /**
     * A launcher for results under a key kept across recreation: a sheet opened with its name as ResultKey hands
     * its result to [handler] (the latest one given), through ResultRegistry, while this stays composed.
     */
    @Composable
    @JvmStatic
    fun <T> remember(handler: (T) -> Unit): NamedLazyBlock<T> {
        val key = rememberSaveable { UUID.randomUUID().toString() }
        val launcher = remember(key) { NamedLazyBlock<T>(key, handler) }
        launcher.lazyBlock.value = handler
        val registry = ResultRegistry.shared
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(registry, launcher) {
            LauncherRegistration(registry, launcher as NamedLazyBlock<Any>).invoke(this) as DisposableEffectResult
        }
        return launcher
    }
}
