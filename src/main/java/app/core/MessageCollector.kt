/*
 * Reduces each emitted message list to one pair of the chat entry's id and the list's final
 * record, and sends it downstream.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

class MessageCollector (

  private val collector:FlowCollector<Pair<ChatId,MessageRecord>>,
  private val chatSource:ChatEntry
):FlowCollector<ImmutableList<MessageRecord>>
{

 override
 suspend fun emit(

  value: ImmutableList<MessageRecord>

 )
 = collector.emit(
  Pair(

   first =ChatId(chatSource.chatId),
   second = value.last()

  )
 )
}
