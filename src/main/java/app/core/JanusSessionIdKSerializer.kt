package app.core

import kotlinx.serialization.KSerializer

/** JanusSessionIdSerializer (Java) under a Kotlin object, which the serialization plugin can name. */
@Suppress("UNCHECKED_CAST")
object JanusSessionIdKSerializer : KSerializer<JanusSessionId> by (JanusSessionIdSerializer() as KSerializer<JanusSessionId>)
