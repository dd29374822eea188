package app.core

import dev.gitlive.firebase.database.FirebaseDatabase
import dev.gitlive.firebase.database.ServerValue
import dev.gitlive.firebase.database.ServerValueSerializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

/**
 * The rooms' waitlists in the Realtime Database (written from RoomWaitlistRepository's calls; no file holds it):
 * waitlist/{roomId}/{userId} = the user's status, name and the time of the last change, beside the presence
 * entries under status/{roomId}/{userId}. [userId] is the signed-in user, whose own entry [remove] takes away.
 */
class RoomWaitlistService(
    private val database: FirebaseDatabase,
    private val userId: String,
) {
    /** What [add] writes. */
    @Serializable
    private class Entry(
        val state: WaitlistStatus = WaitlistStatus.Unknown,
        val name: String? = null,
        val lastChanged: ServerValue? = null,
    )

    private fun entry(roomId: String, userId: String) = database.reference().child("waitlist").child(roomId).child(userId)

    /** The room's waitlist, again after every change; an entry whose state doesn't decode counts as Unknown. */
    fun fetchRoomStatus(roomId: String): Flow<RoomWaitlist> =
        database.reference().child("waitlist").child(roomId).valueEvents.map { room ->
            RoomWaitlist(roomId, room.children.associate { user ->
                user.key!! to (runCatching { user.child("state").value(WaitlistStatus.serializer()) }.getOrNull() ?: WaitlistStatus.Unknown)
            })
        }

    /** Puts the user on the room's waitlist under [name]. */
    suspend fun add(roomId: String, userId: String, name: String) =
        entry(roomId, userId).setValue(Entry.serializer(), Entry(WaitlistStatus.Waiting, name, ServerValue.TIMESTAMP))

    /** Lets a waiting user in. */
    suspend fun allow(roomId: String, userId: String) = setStatus(roomId, userId, WaitlistStatus.Allowed)

    /** Turns a waiting user away. */
    suspend fun deny(roomId: String, userId: String) = setStatus(roomId, userId, WaitlistStatus.NotAllowed)

    /** Takes the signed-in user's own entry off the room's waitlist. */
    suspend fun remove(roomId: String) = entry(roomId, userId).removeValue()

    private suspend fun setStatus(roomId: String, userId: String, status: WaitlistStatus) {
        val reference = entry(roomId, userId)
        reference.child("state").setValue(WaitlistStatus.serializer(), status)
        reference.child("lastChanged").setValue(ServerValueSerializer, ServerValue.TIMESTAMP)
    }
}

/** A room id as the waitlist's API takes it: the id's own string. */
fun String.toApi(): String = this
