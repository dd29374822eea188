/*
 * Collector that casts each incoming value to Unit, discards it, and emits a ChatId built from
 * chatId downstream.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

public class ChatMessagesMappingFlow<T>(
    private val downstream: FlowCollector<ChatId>,
    private val chatId: String,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val mappedValue: T = value
    mappedValue as Unit
    val originalValue: ChatId = ChatId(chatId)
    downstream.emit(originalValue)
  }
}
