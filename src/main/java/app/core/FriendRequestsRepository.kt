package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Firestore's friendRequests documents ({requester, receiver, status}), live: the pending requests to
 * and from a user, and every change to a request that concerns the user.
 */
class FriendRequestsRepository(private val firestore: FirebaseFirestore) {

    /** Pending requests sent to [userId]. */
    fun friendRequests(userId: String): Flow<Result<List<DocumentSnapshot>>> = pending("receiver", userId)

    /** Pending requests [userId] sent. */
    fun sentFriendRequests(userId: String): Flow<Result<List<DocumentSnapshot>>> = pending("requester", userId)

    /** Any change to a request from or to [userId] (a request sent, accepted or withdrawn). */
    fun friends(userId: String): Flow<Any?> =
        merge(requests().where("receiver", userId).snapshots, requests().where("requester", userId).snapshots)

    private fun requests() = firestore.collection("friendRequests")

    private fun pending(field: String, userId: String): Flow<Result<List<DocumentSnapshot>>> =
        requests().where(field, userId).where("status", "pending").snapshots
            .map { Result.success(it.documents) }
            .catch { emit(Result.failure(it)) }
}
