package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Java entries to collectAsState for the presenters written in Java. */
object FlowStates {
    /** The state flow's value as observed state. */
    @Composable
    @JvmStatic
    fun <T> rememberStateFor(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** Starts at [initial] and follows the flow [supplier] makes (made once per supplier). */
    @Composable
    @JvmStatic
    fun <T> rememberFlowState(initial: T, supplier: () -> Flow<T>): State<T> =
        remember(supplier) { supplier() }.collectAsState(initial)
}
