package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The message style the user picked for the messages they send (the chat input reads and sets it), kept per key. */
class MessageStyleRepository {
    val defaultKey = "default"
    private val styles = MutableStateFlow(mapOf<String, MessageStyle>())

    fun observe(key: String): Flow<MessageStyle> = styles.map { it[key] ?: MessageStyle.DEFAULT }

    fun update(style: MessageStyle, key: String = defaultKey) {
        styles.value = styles.value + (key to style)
    }

    /** The text-style picker's store call (TextStyleLoader): the default style. */
    fun updateStyle(style: MessageStyle) = update(style)
}
