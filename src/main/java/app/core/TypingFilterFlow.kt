/*
 * Forwards a typing update to the downstream collector only when its chatId equals the given
 * userId, and drops every other update.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class TypingFilterFlow<T : TypingUpdate>(
    private val downstream: FlowCollector<T>,
    private val userId: String,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value.chatId != userId) return
        downstream.emit(value)
    }
}
