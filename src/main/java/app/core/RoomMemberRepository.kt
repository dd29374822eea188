package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * A room's members (written from presentCoroutine's calls; no file holds it): the ids under boards/{id}/members in
 * Firestore, kept current, and inviting users into a room (the room API's invite).
 */
class RoomMemberRepository(private val firestore: FirebaseFirestore, private val roomApi: RoomApi) {
    fun membersFor(roomId: RoomId): Flow<ResultWithError<List<UserId>, Throwable>> =
        firestore.collection("boards").document(roomId.token).collection("members").snapshots
            .map { snapshot -> ResultWithError<List<UserId>, Throwable>(Result3<List<UserId>, Throwable>(snapshot.documents.map { UserId(it.id) })) }
            .catch { emit(ResultWithError<List<UserId>, Throwable>(Result3<List<UserId>, Throwable>(null, it))) }

    /** Invites [userIds] into the room [roomId]; [room] is the room as loaded, when it was. */
    suspend fun addMembers(roomId: RoomId, userIds: Set<UserId>, room: RoomInfo?): Result<Unit> =
        runCatching {
            roomApi.inviteToRoom(roomId.token, buildJsonObject {
                put("room", roomId.token)
                putJsonArray("ids") { userIds.forEach { add(it.value) } }
            })
        }
}
