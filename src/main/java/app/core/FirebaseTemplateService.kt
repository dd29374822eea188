/*
 * Picks one random room template from the Firestore roomTemplates collection. The query runs on
 * the injected IO dispatcher, and an empty match set is reported as a failed Result.
 */
package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import dev.gitlive.firebase.firestore.ServerTimestampBehavior
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FirebaseTemplateService(
    private val database: FirebaseFirestore,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun fetchRandomTemplate(): Result<RoomTemplate> = withContext(ioDispatcher) {
        val path = "roomTemplates"
        // Fetch all templates that are marked as templates
        val ref = database.collection(path)
        val query = ref.where("isTemplate", true)
        val snapshot = query.get()

        // When nothing matches, the result is a failure rather than an exception, so callers must
        // check the Result.
        if (snapshot.documents.isEmpty()) {
            Result.failure(Exception("Failed to fetch templates"))
        } else {
            val documents = snapshot.documents
            val randomDocument = documents.random()
            // ServerTimestampBehavior.NONE gives null for pending server timestamps while
            // decoding, and errors from the query or from decoding are thrown rather than wrapped.
            val data = randomDocument.data(RoomTemplate.serializer(), ServerTimestampBehavior.NONE)

            Result.success(data)
        }
    }
}
