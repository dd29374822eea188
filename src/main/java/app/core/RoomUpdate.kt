package app.core

import kotlinx.datetime.Instant

/** A room's details copied into the user's membership of it (LobbyService.update). */
data class RoomUpdate(
    val roomId: String,
    val title: String?,
    val urlAlias: String?,
    val createdAt: Instant?,
    val creator: UserId?,
    val background: String?,
)
