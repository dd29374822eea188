package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import fm.here.api.features.lobby.data.LobbyException
import fm.here.api.features.lobby.data.RoomSummaryUpdate
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class LobbyService(
    private val firestore: FirestoreRoot,
    private val ioDispatcher: CoroutineDispatcher2,
    private val remoteSource: RoomApi,
) {
    suspend fun createIfNeeded(userId: String, boardId: String): Result<RoomSummary> =
        withContext(ioDispatcher) {
            // Timeouts are reported as failures, any other cancellation is propagated.
            try {
                val membershipRef =
                    firestore.collection("memberships").document(userId)
                        .collection("boards").document(boardId)
                // The membership is read first so an existing one is left as it is. Only a missing
                // document gets the MEMBER role and a lastAccess of now.
                var snapshot = membershipRef.get()
                if (!snapshot.platform.exists()) {
                    membershipRef.set(
                        RoomSummaryUpdate(
                            role = FieldUpdate.Value(Role.MEMBER),
                            lastAccess = FieldUpdate.Value(
                                Timestamp(Clock.systemUTC().instant())
                            ),
                        ), true
                    )
                    // Reads again after the write so the returned summary comes from the stored
                    // document, not the snapshot that found nothing.
                    snapshot = membershipRef.get()
                }
                Result.success(
                    snapshot.resolve(RoomSummary.serializer(), ServerTimestampBehavior.PREVIOUS)
                )
            } catch (e: TimeoutCancellationException) {
                // TimeoutCancellationException is a CancellationException, so this catch must stay
                // before the next one or timeouts would be rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    suspend fun delete(roomId: String): Result<Unit> =
        suspendRunCatching(true) { remoteSource.joinRoom(roomId) }

    suspend fun fetchMemberships(userId: String): DataResult<List<RoomSummary>, LobbyException> {
        val response = suspendRunCatching(true) { remoteSource.getMemberships() }
        // exceptionOrNull is null only on success, so the getOrThrow below cannot throw.
        val error = response.exceptionOrNull()
            ?: return DataResult(response.getOrThrow().result, null)
        // Firestore errors are mapped onto the lobby's own exception types.
        val lobbyError = when (error) {
            is LobbyException -> error
            is FirebaseFirestoreException -> when (error.code) {
                // NOT_FOUND is mapped without a cause. The other Firestore codes wrap the original
                // error.
                FirebaseFirestoreException.Code.NOT_FOUND ->
                    LobbyException.DoesNotExistException(userId)
                FirebaseFirestoreException.Code.PERMISSION_DENIED ->
                    LobbyException.NoPermissionException(userId, error)
                else ->
                    LobbyException.UnexpectedException(userId, error.message ?: "Failed.", error)
            }
            else -> LobbyException.UnexpectedException(userId, error.message ?: "Failed.", error)
        }
        return DataResult(null, lobbyError)
    }

    suspend fun leave(roomId: String) = suspendRunCatching(true) { remoteSource.leaveRoom(roomId) }

    suspend fun update(userId: String, roomUpdate: RoomUpdate): Result<Unit> =
        withContext(ioDispatcher) {
            // Timeouts are reported as failures, any other cancellation is propagated.
            try {
                // Every update stamps lastAccess with the current UTC time. A null urlAlias or
                // background is still sent as FieldUpdate.Value(null) rather than left out.
                firestore.collection("memberships").document(userId)
                    .collection("boards").document(roomUpdate.roomId).set(
                        RoomSummaryUpdate(
                            title = FieldUpdate.Value(roomUpdate.title),
                            urlAlias = FieldUpdate.Value(roomUpdate.urlAlias?.let(::ElementKey)),
                            createdAt = FieldUpdate.Value(roomUpdate.createdAt),
                            creator = FieldUpdate.Value(roomUpdate.creator),
                            lastAccess = FieldUpdate.Value(Timestamp(Clock.systemUTC().instant())),
                            background = FieldUpdate.Value(roomUpdate.background?.let(::UploadedMedia))
                        ), true
                    )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                // This catch must stay ahead of CancellationException, which would otherwise
                // rethrow timeouts.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
}
