package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import fm.here.api.features.room.data.RoomUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import dev.gitlive.firebase.firestore.DocumentReference
import dev.gitlive.firebase.firestore.DocumentSnapshot
import dev.gitlive.firebase.firestore.FieldPath
import dev.gitlive.firebase.firestore.FirebaseFirestore

class FirebaseRoomService(
    val firestore: FirebaseFirestore,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Fetches the room document stored under the given id on the IO dispatcher.
     */
    suspend fun fetchRoom(alias: String): Result<Map<String, Any?>?> = withContext(ioDispatcher) {
        // A missing document yields success(null), not a failure.
        runCatching {
            val snapshot = firestore.collection("boards").document(alias).get().android
            snapshot.takeIf { it.exists() }?.toObject(Map::class.java) as Map<String, Any?>?
        }
    }

    /**
     * Resolves an alias to a RoomId. Tries direct doc, then urlAlias query.
     * Cancellation is rethrown; timeouts and other errors become a failed result.
     */
    suspend fun resolveAlias(alias: String): Result<RoomId> = try {
        // Try direct document ID lookup
        val candidate = firestore.collection("boards").document(alias)
        val candidateExists = candidate.existsOnServer()
        when (candidateExists) {
            true -> Result.success(RoomId(alias))
            // A null answer means the state is unknown, not that the document is absent, so it
            // fails with UNAVAILABLE instead of trying the urlAlias query.
            null -> {
                // Can't determine state right now
                Result.failure(
                    FirebaseFirestoreException(
                        "Cannot check right now",
                        FirebaseFirestoreException.Code.UNAVAILABLE
                    )
                )
            }
            false -> {
                // Fall back to a query on the urlAlias field
                val query = firestore.collection("boards")
                    .where(FieldPath("urlAlias"), alias)
                    .limit(1)
                val result = query.get()
                val foundDoc: DocumentSnapshot? = result.documents.firstOrNull()
                if (foundDoc != null) {
                    // Returns the matched document's own id, not the alias. With limit(1), only
                    // the first match is used when several share an alias.
                    Result.success(RoomId(foundDoc.id))
                } else {
                    Result.failure(
                        FirebaseFirestoreException(
                            "No room found with alias.",
                            FirebaseFirestoreException.Code.NOT_FOUND
                        )
                    )
                }
            }
        }
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so this catch must come before
        // the next one or timeouts would be rethrown instead of returned as a failed result.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrown so the caller's cancellation propagates rather than becoming a failed result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun updateRoom(alias: String, update: RoomUpdate): Result<Map<String, Any?>?> = withContext(ioDispatcher) {
        runCatching {
            val docRef: DocumentReference = firestore.collection("boards").document(alias)
            docRef.update(update.toMap())
            // The read comes after the update, so the returned map is read after the write.
            val snapshot = docRef.get().android
            snapshot.takeIf { it.exists() }?.toObject(Map::class.java) as Map<String, Any?>?
        }
    }
}

/**
 * FirebaseExtensionsKt.existsOnServer (that file, with its observe flows, is still out of the build): whether the
 * document exists, null when Firestore can't say.
 */
private suspend fun DocumentReference.existsOnServer(): Boolean? = try {
    get().android.exists()
} catch (e: FirebaseFirestoreException) {
    null
}
