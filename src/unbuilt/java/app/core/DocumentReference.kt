/*
 * Wraps a native Firestore document object and exposes suspending read, write and delete calls,
 * plus navigation to child paths. Each suspending call starts a native task and waits for it with
 * await, so a task failure surfaces as an exception in the caller. Equality, hash and text all
 * come from the wrapped native value.
 */
package app.core

import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.Serializable

@Serializable(with = DocumentReferenceSerializer::class)
public class DocumentReference(
    nativeValue: com.google.firebase.firestore.a
) {
    @JvmField
    public val nativeValue = nativeValue

    public suspend fun get(): TimestampResolver {
        val snapshot = nativeValue.b(ReadSource.DEFAULT).await()
        return TimestampResolver(
            nativeDocumentSnapshot = snapshot
        )
    }

    public suspend fun <T> d(
        strategy: EncodingStrategy<T>,
        data: T,
        encodeDefaults: Boolean,
        merge: Boolean
    ) {
        // A merge of true writes with WriteOptions.MERGE and false writes with OVERWRITE. Both
        // branches encode the data with FlowHelpers.encode and assert a non-null result.
        when (merge) {
            true -> nativeValue.c(
                FlowHelpers.encode(strategy, data, encodeDefaults)!!,
                WriteOptions.MERGE
            ).await()

            false -> nativeValue.c(
                FlowHelpers.encode(strategy, data, encodeDefaults)!!,
                WriteOptions.OVERWRITE
            ).await()
        }
    }

    public suspend fun delete() {
        val reference = nativeValue
        val client = reference.b.i
        val mutations = listOf(DeleteWrite(reference.a, WriteCondition.NONE))
        // The client is checked before the delete write is queued. The source's task completes
        // when the queued write finishes, and its result is mapped to void before awaiting.
        client.checkActive()
        val source = TaskCompletionSource<Void>()
        val write = ClientWriteRunnable(client, mutations, source, 1)
        client.queue.enqueue(write)
        source.task.continueWith(SyncExecutors.DIRECT, TaskTransforms.TO_VOID).await()
    }

    public fun a(path: String): FirestoreDocumentSource {
        val reference = nativeValue
        // The given path is parsed into segments and appended to this document's path, addressing
        // a location below it.
        val resourcePath = reference.a.path.append(PathSegments.parse(path)) as PathSegments
        return FirestoreDocumentSource(
            nativeCollectionReference = DocumentSource(
                path = resourcePath,
                firestore = reference.b
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentReference) return false
        return nativeValue == other.nativeValue
    }

    override fun hashCode(): Int {
        return nativeValue.hashCode()
    }

    override fun toString(): String {
        return nativeValue.toString()
    }

}
