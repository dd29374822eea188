/*
 * Invoking this with a collector delegates straight to the operator's flowCollect.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelFlowCollectContinuation(private val operator: ChannelFlowOperator<Any?, Any?>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>): Unit {
        return operator.flowCollect(collector)
    }
}
