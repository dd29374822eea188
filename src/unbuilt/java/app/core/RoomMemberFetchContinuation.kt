/*
 * Fetches one room member from boards/{boardId}/members/{memberId}, passing edc.SERVER, and tags
 * the result with memberId through withPendingMemberId. The outcome is returned as a ResultWrapper
 * instead of thrown. A timeout becomes an error result, while other cancellations are rethrown.
 */
package app.core

import fm.here.api.features.room.data.RoomMemberException
import fm.here.api.features.room.data.mapRoomMemberError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class RoomMemberFetchContinuation(
    private val service: RoomRepository2,
    private val boardId: String,
    private val memberId: String,
) {
    suspend operator fun invoke(): ResultWrapper<RoomMember> {
        // getOrThrow turns a failed fetch into an exception, so all fetch errors reach the catch
        // blocks below.
        val result: Pair<RoomMember?, Throwable?> = try {
            service.roomApi.collection("boards")
                .document(boardId)
                .collection("members")
                .document(memberId)
                .fetchDocument(RoomMember.serializer(), edc.SERVER)
                .map { RoomMember.withPendingMemberId(it, memberId) }
                .getOrThrow() to null
        } catch (e: TimeoutCancellationException) {
            null to e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null to e
        }

        // data is null whenever throwable is set.
        val (data, throwable) = result
        // A RoomMemberException is kept as it is, and any other error is mapped using the board
        // and member ids.
        val exception = when (throwable) {
            null -> null
            else -> when (throwable) {
                is RoomMemberException -> throwable
                else -> mapRoomMemberError(boardId, memberId, throwable)
            }
        }

        // When there is an error, no member data is returned.
        return when {
            exception != null -> ResultWrapper(ResultData<RoomMember>(null, exception))
            else -> ResultWrapper(ResultData(data, null))
        }
    }
}
