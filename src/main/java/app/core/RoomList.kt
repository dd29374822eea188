package app.core

import kotlinx.serialization.Serializable

/** The answer of GET /rooms (RoomApi.listRooms): the signed-in user's rooms, most recently used first. */
@Serializable
class RoomList(val rooms: List<@Serializable(with = RoomSummaryKSerializer::class) RoomSummary>)
