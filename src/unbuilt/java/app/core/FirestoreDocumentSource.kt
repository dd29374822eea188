package app.core

import kotlinx.coroutines.tasks.await

class FirestoreDocumentSource(private val firestore: FirestoreClient) : FirestoreQuery(query = firestore) {
    override val query: com.google.firebase.firestore.d get() = firestore

    suspend fun addDocument(books: UpdatableSerializer, preferences: Any?, data: Boolean): FirestoreDocumentReference {
        // Throws NullPointerException if encode returns null.
        val drop = FlowHelpers.encode(books, preferences, data)!!
        // Random 20-character document id
        val builder = StringBuilder()
        // 20 picks from 62 characters give 62^20, about 7×10^35, possible ids, so collisions are
        // negligible.
        repeat(20) {
            builder.append(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[AutoIds.random.nextInt(62)]
            )
        }
        val firestoreDocument = firestore.document(builder.toString())
        val task = firestoreDocument.c(drop, Objects2.defaultOptions)
            .continueWith(TaskExecutors.direct, TaskCallbackAdapter(firestoreDocument, 4))
        // Suspends until the write task finishes. A failed task throws its exception here.
        return FirestoreDocumentReference(documentReference = task.await())
    }

    fun getDocument(documentPath: String): FirestoreDocumentReference {
        val firestoreDocument = firestore.document(documentPath)
        return FirestoreDocumentReference(documentReference = firestoreDocument)
    }
}
