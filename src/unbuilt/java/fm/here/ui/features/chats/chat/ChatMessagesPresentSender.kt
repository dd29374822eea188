/*
 * Sends one Unit event, which carries no data, into the given sink.
 */
package fm.here.ui.features.chats.chat

import app.core.EventSink

suspend fun presentSender(channel: EventSink<Unit>) { channel.send(Unit) }
