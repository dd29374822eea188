package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow

/** The latest value of the flow [supplier] makes (made once), null until it emits. */
@Composable
fun <T> rememberFlowState(supplier: () -> Flow<T>): State<T?> = remember { supplier() }.collectAsState(null)
