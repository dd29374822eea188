package app.core

import dev.gitlive.firebase.firestore.DocumentSnapshot
import fm.here.api.features.room.data.RoomException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** The room's document in the room directory (boards/{roomId}), again after every change. */
class RoomFetchSource(private val directory: FirebaseRoomService, private val roomId: String) : Flow<DocumentSnapshot> {
    override suspend fun collect(collector: FlowCollector<DocumentSnapshot>) {
        directory.firestore.collection("boards").document(roomId).snapshots.collect(collector)
    }
}

/**
 * The room read from [source]: one result per snapshot (a missing document fails as the room not existing, one that
 * doesn't decode as that error); a failed read ends in one failure.
 */
fun roomFlowOf(source: RoomFetchSource): Flow<Result<RoomDto>> =
    source.map { snapshot ->
        runCatching {
            if (!snapshot.exists) {
                throw com.google.firebase.firestore.FirebaseFirestoreException(
                    "Room ${snapshot.id} does not exist.", com.google.firebase.firestore.FirebaseFirestoreException.Code.NOT_FOUND,
                )
            }
            val document = snapshot.android.data.orEmpty() + ("id" to snapshot.id)
            dev.gitlive.firebase.decode(RoomDto.serializer(), document)
        }
    }.catch { emit(Result.failure(it)) }

/** The room as the app shows it (QueryMapper.toCore over the repository's UI config), its error as a RoomJoinError. */
class MappedRoomFlow(
    private val upstream: Flow<ResultWithError<RoomDto, RoomException>>,
    private val repository: RoomRepository,
) : Flow<ResultWithError<RoomInfo, RoomJoinError>> {
    override suspend fun collect(collector: FlowCollector<ResultWithError<RoomInfo, RoomJoinError>>) {
        upstream.collect { result ->
            val room = result.result.value?.let { QueryMapper.toCore(it, repository.settings.ui) }
            collector.emit(ResultWithError(Result3(room, result.result.error?.toCore())))
        }
    }
}

/** Each result of [upstream] merged with the one before through [merge] (a failure keeps the last room shown). */
class SharedRoomFlow<T>(
    private val upstream: Flow<T>,
    private val merge: TripleFunction<*, *, *, *>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var last: Any? = NONE
        upstream.collect { value ->
            @Suppress("UNCHECKED_CAST")
            val merged = if (last === NONE) value else mergeWith(last as T, value)
            last = merged
            collector.emit(merged)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun mergeWith(previous: T, next: T): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (merge as TripleFunction<Any?, Any?, Any?, Any?>).apply(previous, next, continuation)
        } as T

    private object NONE
}

/** A state whose value is [read] now and whose updates are [updates]. */
class DerivedValueHolder<T>(private val read: () -> T, private val updates: Flow<T>) : StateFlow<T> {
    override val value: T get() = read()

    override val replayCache: List<T> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        collector.emit(value)
        updates.collect(collector)
        kotlinx.coroutines.awaitCancellation()
    }
}

/** The first commit's RoomExceptionMappingKt.toCore, as the Kotlin callers name it (an extension). */
fun RoomException.toCore(): RoomJoinError = RoomExceptionMappingKt.toCore(this)

/** What spawning a camera gives: the board element the camera shows in. */
data class SpawnResult(@JvmField val elementId: String)

/** An uploaded file's address, or null when there is none. */
fun String.toUrlOrNull(): String? = takeIf { it.isNotBlank() }
