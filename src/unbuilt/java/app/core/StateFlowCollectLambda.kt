package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the computed flow completes, forwarding every emission to collector.
 */
val StateFlowCollectLambda: suspend (
    ResultSupplier<Flow<ResultWithError<Any, Any>>>,
    MutableState2<ResultWithError<Any, Any>>,
)
    -> Unit =
    { flowSupplier, collector ->
        flowSupplier.compute().collect(collector)
    }
