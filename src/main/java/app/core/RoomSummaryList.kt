package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The answer of GET memberships (RoomApi.getMemberships): the signed-in user's rooms. */
@Serializable
class RoomSummaryList(val result: List<@Serializable(with = RoomSummaryKSerializer::class) RoomSummary>)

/** RoomSummary's Java serializer under a Kotlin object, which the serialization plugin can name. */
@Suppress("UNCHECKED_CAST")
object RoomSummaryKSerializer : KSerializer<RoomSummary> by (RoomSummary.RoomSummarySerializer.INSTANCE as KSerializer<RoomSummary>)
