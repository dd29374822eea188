/*
 * Keeps a user's room memberships in two ways: some methods write Firestore documents at
 * memberships/{userId}/boards/{roomId} directly on ioDispatcher, and the rest delegate to
 * remoteSource through runSafely. The Firestore methods turn any failure, timeouts included, into
 * a failed Result, but rethrow every other cancellation. fetchMemberships maps its failures onto
 * LobbyException subtypes.
 */
package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.ServerTimestampBehavior
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.toKotlinInstant
import fm.here.api.features.lobby.data.LobbyException
import fm.here.api.features.lobby.data.RoomSummaryUpdate
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class LobbyService(
    private val firestore: FirebaseFirestore,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteSource: RoomApi,
) {
    suspend fun createIfNeeded(userId: String, boardId: String): Result<RoomSummary> =
        withContext(ioDispatcher) {
            // Timeouts are reported as failures, any other cancellation is propagated.
            try {
                val membershipRef =
                    firestore.collection("memberships").document(userId)
                        .collection("boards").document(boardId)
                // First read. It decides whether a default membership has to be written before
                // anything is returned.
                var snapshot = membershipRef.get()
                if (!snapshot.exists) {
                    // merge = true writes only the fields in this update and leaves the rest of an
                    // existing document untouched.
                    membershipRef.set(
                        RoomSummaryUpdate(
                            role = UpdatableField.Update.Set(RoomRole.MEMBER),
                            lastAccess = UpdatableField.Update.Set(
                                Clock.systemUTC().instant().toKotlinInstant()
                            ),
                        ), encodeDefaults = true, merge = true
                    )
                    // Read again so the returned summary reflects the write. Under PREVIOUS, a
                    // server timestamp that is still pending decodes as its previous value.
                    snapshot = membershipRef.get()
                }
                Result.success(
                    snapshot.data(RoomSummaryKSerializer, ServerTimestampBehavior.PREVIOUS)
                )
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // clause has to come first. Otherwise a timeout would be rethrown instead of being
                // returned as a failure.
                Result.failure(e)
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working, so a cancelled caller is not
                // handed a Result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Deletes the room through remoteSource rather than through the Firestore membership path.
     */
    suspend fun delete(roomId: String): Result<Unit> =
        runSafely(true) { remoteSource.deleteRoom(roomId) }

    suspend fun fetchMemberships(userId: String): DataResult<List<RoomSummary>, LobbyException> {
        val response = runSafely(true) { remoteSource.getMemberships() }
        // With no error, the response's result field becomes the data and the error stays null.
        val error = response.exceptionOrNull()
            ?: return DataResult(response.getOrThrow().result, null)
        // Firestore errors are mapped onto the lobby's own exception types.
        val lobbyError = when (error) {
            is LobbyException -> error
            is FirebaseFirestoreException -> when (error.code) {
                // For example, a NOT_FOUND code becomes DoesNotExistException for this userId.
                FirebaseFirestoreException.Code.NOT_FOUND ->
                    LobbyException.DoesNotExistException(UserId(userId))
                // The Firestore error is kept as the cause, so its details are not lost.
                FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                    LobbyException.NoPermissionException(UserId(userId), error)
                else ->
                    LobbyException.UnexpectedException(UserId(userId), error.message ?: "Failed.", error)
            }
            else -> LobbyException.UnexpectedException(UserId(userId), error.message ?: "Failed.", error)
        }
        // Every failure path returns null data with a LobbyException, so callers check exactly one
        // of the two fields.
        return DataResult(null, lobbyError)
    }

    /**
     * The return type is inferred from runSafely, the same as delete.
     */
    suspend fun leave(roomId: String) = runSafely(true) { remoteSource.leaveRoom(roomId) }

    /**
     * This overload writes the membership document in Firestore. The overload taking RoomUpdateDto
     * goes through remoteSource instead.
     */
    suspend fun update(userId: String, roomUpdate: RoomUpdate): Result<Unit> =
        withContext(ioDispatcher) {
            // Timeouts are reported as failures, any other cancellation is propagated.
            try {
                // Sets the room's metadata and stamps lastAccess with the current UTC time.
                // Because of the merge, fields not listed here, such as role, keep their stored
                // values.
                firestore.collection("memberships").document(userId)
                    .collection("boards").document(roomUpdate.roomId).set(
                        RoomSummaryUpdate(
                            title = UpdatableField.Update.Set(roomUpdate.title),
                            urlAlias = UpdatableField.Update.Set(roomUpdate.urlAlias),
                            createdAt = UpdatableField.Update.Set(roomUpdate.createdAt),
                            creatorId = UpdatableField.Update.Set(roomUpdate.creator),
                            lastAccess = UpdatableField.Update.Set(Clock.systemUTC().instant().toKotlinInstant()),
                            backgroundUrl = UpdatableField.Update.Set(roomUpdate.background)
                        ), encodeDefaults = true, merge = true
                    )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /** The room [id] as the signed-in user sees it; null when it can't be had. */
    suspend fun fetchRoomInfo(id: String): RoomSummary? = runSafely(true) { remoteSource.getRoom(id) }.getOrNull()

    /** The room's details: the REST API serves one view of a room, the one [fetchRoomInfo] reads. */
    suspend fun fetchRoomDetails(id: String): RoomSummary? = fetchRoomInfo(id)

    /**
     * Same name as the Firestore update, but it sends the change through remoteSource.updateRoom.
     */
    suspend fun update(id: String, update: RoomUpdateDto): Result<Unit> = runSafely(true) { remoteSource.updateRoom(id, update) }
}
