/*
 * Turns the socket's "typingInChat" updates for one chat into a flow of the users who are typing.
 * An Active update starts or restarts a 1.5 s expiry job for that user, and any other status
 * removes the user. The current key set is emitted after every update and after every expiry.
 */
package app.core

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ChatTypingObserver(private val chatId: String, private val repository: ChatRepository) {
	/** The members typing in the chat now (each drops out 1.5 s after their last "active"). */
	val typing: Flow<ImmutableSet<UserId>> = channelFlow { observe(this) }

	private suspend fun observe(producer: ProducerScope<ImmutableSet<UserId>>) {

		val map = mutableMapOf<UserId, Job>()

		repository.socket.subscribe("typingInChat", TypingUpdateSerializer)
			.filter {
				chatId == it.chatId
			}
			.collect {

				// Cancelling and joining first stops an old timer from removing a user who has
				// just sent a fresh Active.
				map.remove(UserId(it.userId))?.cancelAndJoin()
				if (it.typingStatus == TypingStatus.Active) {

					map[UserId(it.userId)] = producer.launch {
						delay(1.5.seconds)

						map.remove(UserId(it.userId))
						producer.send(map.keys.toPersistentSet())
					}
				}
				producer.send(map.keys.toPersistentSet())
			}
	}
}
