/*
 * Turns a flow of message lists into a flow of (chat id, record) pairs by wrapping each downstream
 * collector in a MessageCollector tied to the chat entry.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatMessagesFlow (
 private val upstream:Flow<ImmutableList<MessageRecord>>,
 private val chatSource:ChatEntry,

):Flow<Pair<ChatId,MessageRecord>>
{
    override
    suspend fun collect(collector: FlowCollector<Pair<ChatId, MessageRecord>>)
    = upstream.collect(

      MessageCollector(
       collector,
       chatSource

      )
    )
}
