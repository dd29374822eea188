package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Java entries for presenters that observe a flow made by a factory lambda (made once per key and factory). */
object StateFactories {
    /** The current value of the state flow [factory] makes, as observed state. */
    @Composable
    @JvmStatic
    fun <T> rememberFactory(key: Any?, factory: () -> StateFlow<T>): State<T> =
        remember(key, factory) { factory() }.collectAsState()

    /** Starts at [initial] and follows the flow [factory] makes. */
    @Composable
    @JvmStatic
    fun <T> rememberComposableFactory(initial: T, factory: () -> Flow<T>): State<T> =
        remember(factory) { factory() }.collectAsState(initial)
}
