/*
 * Turns each fetched payload of template category results into one wrapped list for the downstream
 * collector. A failed fetch is logged and emitted as TemplatesLoadError; otherwise the parsed
 * categories are mapped, so exactly one emission follows each payload.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class RoomTemplatesEmitter(
    private val downstream: FlowCollector<ResultWithError<List<RoomTemplateCategory>, Any>>
) : FlowCollector<Result<List<Result<RoomTemplateCategoryDto>>>> {
    override suspend fun emit(payload: Result<List<Result<RoomTemplateCategoryDto>>>) {
        payload.exceptionOrNull()?.let { error ->
            Logger.tag("TemplatesRepo")
            Logger.warn("Failed to fetch template categories: ${error.message}")
            downstream.emit(
                ResultWithError(
                    Result3(error = TemplatesLoadError)
                )
            )
            // Returning here keeps the success path from emitting a second value for the same
            // failed payload.
            return
        }

        // Categories that fail to parse are logged and skipped.
        val categories = buildList {
            payload.getOrNull()?.forEach { result ->
                val templateCategory = result.getOrElse { error ->
                    Logger.tag("TemplatesRepo")
                    Logger.warn("Failed to parse template category: ${error.message}")
                    // Only this entry is skipped; the remaining entries are still mapped into the
                    // list.
                    return@forEach
                }

                // A null name becomes an empty string and a null order becomes 1.
                add(
                    RoomTemplateCategory(
                        id = templateCategory.templateId,
                        name = templateCategory.name.orEmpty(),
                        names = templateCategory.names,
                        order = templateCategory.order ?: 1,
                        tier = templateCategory.priority
                    )
                )
            }
        }

        // An empty list is emitted when every category failed to parse.
        downstream.emit(ResultWithError(Result3(value = categories)))
    }
}
