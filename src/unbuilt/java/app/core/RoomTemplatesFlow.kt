/*
 * Exposes the raw template fetch flow as a flow of wrapped category lists, wrapping each collector
 * in a RoomTemplatesEmitter.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomTemplatesFlow(
    private val source: Flow<Result<List<Result<RoomTemplateCategoryDto>>>>
) : Flow<ResultWithError<List<RoomTemplateCategory>, Any>> {
    override suspend fun collect(collector: FlowCollector<ResultWithError<List<RoomTemplateCategory>, Any>>) {
        source.collect(RoomTemplatesEmitter(collector))
    }
}
