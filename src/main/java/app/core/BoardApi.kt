package app.core

import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import dev.gitlive.firebase.firestore.FirebaseFirestore
import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.BoardExceptionMapperKt.toBoardElementException
import fm.here.api.features.board.data.BoardExceptionMapperKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * The board element service (the decompiled continuations name it fm.here.api.features.board.BoardElementService): a
 * room's canvas elements in Firestore under boards/{roomId}/elements, their files in Storage under
 * boards/{roomId}/elements. Written from its callers (BoardElementRepository, BoardElementCreateJob,
 * BoardElementUpdateContinuation); no file holds it.
 */
class BoardApi(val firestore: FirebaseFirestore, private val storage: FirebaseStorage) {
    private fun elements(roomId: String) = firestore.collection("boards").document(roomId).collection("elements")

    /** The room's elements, again on every change: each decoded on its own (one bad element fails only itself). */
    fun createRoomSource(roomId: String): Flow<Result<List<Result<BoardElementTypes>>>> =
        elements(roomId).snapshots
            .map { snapshot ->
                Result.success(snapshot.documents.map { document ->
                    runCatching { document.data(BoardElementTypes.serializer()).copy(id = document.id) }
                })
            }
            .catch { emit(Result.failure(toBoardElementException(roomId, null, it))) }

    suspend fun createElement(contactId: String, elementUpdate: BoardElementUpdate): ValueOrError<Unit> =
        BoardElementCreateJob(this, contactId, elementUpdate)().getOrThrow()

    suspend fun updateElement(contactId: String, elementId: String, elementUpdate: BoardElementUpdate): ResultWrapper<Unit> =
        BoardElementUpdateContinuation(this, contactId, elementId, elementUpdate)()

    suspend fun deleteElement(roomId: String, elementId: String): ResultWrapper<Unit> = outcome(roomId, elementId) {
        elements(roomId).document(elementId).delete()
    }

    /** Uploads an element's file; its download URL is the value. */
    suspend fun uploadElementFile(contactId: String, elementFile: File): ResultWrapper<String> = outcome(contactId, null) {
        val reference = storage.reference.child("boards/$contactId/elements/${elementFile.name}")
        reference.putBytes(elementFile.readBytes()).await()
        reference.downloadUrl.await().toString()
    }

    /** An image element at [position] of [size], showing [imageUrl]. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createMediaElement(
        contactId: String, elementId: String, imageUrl: String, position: BpOffset, size: FloatSize, maxHeight: Int,
        requestMapper: MediaRequestMapper,
    ): ResultWrapper<Unit> = outcome(contactId, elementId) {
        elements(contactId).document(elementId).set(
            BoardElementUpdate.serializer(),
            BoardElementUpdate(
                type = Optional.present(BoardElementTypes.ElementClass.IMAGE),
                origin = Optional.present(position.toFloatList()),
                size = Optional.present(size.toFloatList()),
                imageUrl = Optional.present(UploadedMedia(imageUrl)),
            ),
            encodeDefaults = true, merge = true,
        )
    }

    private suspend fun <T> outcome(roomId: String, elementId: String?, block: suspend () -> T): ResultWrapper<T> =
        try {
            ResultWrapper(ResultData(block(), null))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultWrapper(ResultData(null, toBoardElementException(roomId, elementId, e)))
        }
}

/** An element write's outcome: its value, or the board error. */
class ValueOrError<T>(@JvmField val value: T?, @JvmField val error: BoardElementException?)

/** A board call's outcome (BoardElementUpdateContinuation): [data]'s value or error. */
class ResultWrapper<T>(@JvmField val data: ResultData<T>) {
    val value: T? get() = data.value
    val error: BoardElementException? get() = data.error
}

class ResultData<T>(@JvmField val value: T?, @JvmField val error: BoardElementException?)

/** A serializer for [kClass] as the Firestore wrapper's writes take it (one per class in [strategyCache]). */
class TypedStrategy<T>(val kClass: KClass<*>, serializer: KSerializer<*>) :
    SerializationStrategy<T> by @Suppress("UNCHECKED_CAST") (serializer as SerializationStrategy<T>)

/** The board writes' serializers, one per class. */
val strategyCache = ConcurrentHashMap<KClass<*>, TypedStrategy<Any?>>()

/** Makes the upload file of an image picked from a Uri (BoardElementRepository.uploadImage); nothing in the build makes one. */
interface ImageRequestMapper {
    suspend fun imageRequestFromUri(uri: Uri, maxDimension: Int): ImageRequest
}

/** An image prepared for upload. */
class ImageRequest(@JvmField val file: ImageFile) {
    suspend fun <R> mapSuspendTo(transform: suspend (ImageRequest) -> R): R = transform(this)
}

class ImageFile(@JvmField val file: File)

/** Sizes a media element's content (BoardElementRepository.loadElements); nothing in the build makes one. */
interface MediaRequestMapper

/** Loads a document's pages onto the board (BoardElementRepository.loadPages); nothing in the build makes one. */
interface PdfPageSource {
    suspend fun loadPages(boardId: String, elementId: String, pageCount: Long, maxHeight: Int): Any?
}

/**
 * A media element to place (BoardElementRepository.loadElements destructures it as id, URL, position, size; the GIF
 * picker's MediaItem, which the file names, has no position).
 */
data class BoardMediaItem(val id: String, val url: String, val position: BpOffset, val size: FloatSize)

/** An artboard's strokes written back (RoomDrawingsSync calls it on the repository; ArtboardLinesUpdater does it). */
suspend fun BoardElementRepository.updateArtboardLines(boardId: String, drawingId: String, lines: Map<Int, Stroke>) =
    ArtboardLinesUpdater(this, boardId, drawingId, lines).update()
