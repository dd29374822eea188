/*
 * Builds a flow from the supplier and collects every emission into the given state flow until that
 * flow completes.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

val StateFlowCollectLambda: suspend (
    () -> Flow<ResultWithError<Any, Any>>,
    MutableStateFlow<ResultWithError<Any, Any>>,
)
    -> Unit =
    { flowSupplier, collector ->
        flowSupplier().collect(collector)
    }

