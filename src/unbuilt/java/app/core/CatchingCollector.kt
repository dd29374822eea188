package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every exception thrown downstream is stored in the shared ref before it propagates.
 */
class CatchingCollector<T>(
    private val collector: FlowCollector<T>,
    private val exceptionWrapper: Ref.ObjectRef<Throwable>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            // Remember that the failure came from downstream before rethrowing it
            exceptionWrapper.element = e
            throw e
        }
    }
}
