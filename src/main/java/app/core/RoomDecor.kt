package app.core

import com.google.firebase.storage.StorageReference
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.coroutineScope

// The room decor's data, written from its callers: RoomDecorFetchAll fetches every kind, RoomDecorService
// lists a kind's folder in Storage, RoomDecorMapper maps a kind's result to the analytics' item category and photos.

/**
 * A kind of decor and the Storage folder under furniture/ that holds its pictures (RoomDecorFetchAll's DecorKind,
 * RoomDecorService's FurnitureRequest, RoomDecorMapper's RemoteDecorCategory: one enum; the mapper reads it by ordinal).
 */
enum class DecorKind(val roomId: String) {
    Seating("seating"), Decorations("decorations"), Accessories("accessories"), Snacks("snacks"), Pets("pets"),
}

/** The decor the room's decor sheet offers, by category (RoomDecorFetchAllContinuation's fetchAll). */
class RoomDecorRepository(private val service: RoomDecorService) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAll(): Map<Analytics.ItemCategory, ImmutableList<PhotoUrl>> = coroutineScope {
        (RoomDecorFetchAll(service).fetchAll(this) as Map<DecorKind, Result<*>>).entries
            .associate { RoomDecorMapper.INSTANCE.invoke(it) as Pair<Analytics.ItemCategory, ImmutableList<PhotoUrl>> }
    }
}

/** A folder's files as RoomDecorService lists them: each download URL its own result. */
suspend fun FirebaseStorageService.list(path: StorageReference.() -> StorageReference): Result<List<Result<UploadedMedia>>> =
    listAll { it.path() }.map { urls -> urls.map { Result.success(UploadedMedia(it.toString())) } }

/** kotlin.Result boxes as Java code reads them (RoomDecorMapper). */
object KotlinResults {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()
}
