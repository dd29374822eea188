/*
 * Room operations: background uploads for boards, alias resolution, WebSocket URL lookup, room
 * creation, chat sound catalog, video server, join checks, camera spawning and room field updates.
 * Room API and sound catalog calls run inside runSafely(true) and come back as kotlin.Result,
 * while room directory lookups use LookupResult. requestRoom refreshes the Supabase session and
 * checks the JWT, then looks the room up by id and, only if that finds nothing, by alias.
 * updateRoomSettings turns one setting into a RoomUpdate and passes it to updateRoom.
 */
package app.core

import android.net.Uri
import fm.here.api.features.room.data.RoomUpdate
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import unnamed.RoomChatSoundsResponse
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Room-domain facade over the room directory, the room API, the default chat sound catalog
 * and the image uploader.
 */
@Singleton
class RoomService @Inject constructor(
    val roomDirectory: FirebaseRoomService,
    private val imageUploader: FirebaseStorageService,
    private val supabase: SupabaseClient,
    private val roomApi: RoomApi,
    private val soundCatalog: DefaultChatSoundsApi,
) {
    /** Uploads a background image for [boardId] under `boards/<boardId>/backgroundImages`. */
    suspend fun uploadBackground(boardId: String, uri: Uri): kotlin.Result<UploadResponse> {
        return imageUploader.uploadImage(
            uri = uri,
            userId = null,
            refBuilder = {
                child("boards")
                    .child(boardId)
                    .child("backgroundImages")
            },
            sizeHint = ImageSize.Large,
        )
    }

    /**
     * Passes the directory's result through as it is, with no runSafely wrapping.
     */
    suspend fun resolve(alias: String): kotlin.Result<RoomId> =
    roomDirectory.resolveAlias(alias)

    /**
     * Resolves the room WebSocket URL, looking the room up by [id] first and by [alias] if
     * no room was found for [id].
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun requestRoom(
        id: RoomId,
        alias: RoomId,
        isBroadcaster: Boolean
    ): kotlin.Result<RoomRequestResponse> = runSafely(true) {
        // The refresh runs before the JWT check, so the check sees the session after refreshing; a
        // failed check throws inside runSafely.
        supabase.auth.refreshCurrentSession()
        if (!supabase.isJwtValid()) {
            throw IOException("Authentication failed: invalid or expired JWT.")
        }

        // A failed id lookup ends the request with its exception and does not fall back to the
        // alias; only Success(null) falls through.
        val directResult = when (val direct = findRoomById(id)) {
            is LookupResult.Error -> throw direct.exception
            is LookupResult.Success -> direct.data
        }

        // The alias lookup runs only when no room was found by id; an alias Firestore reports as
        // NOT_FOUND becomes Success(null), then the IOException below.
        val roomDetail = directResult
            ?: when (val byAlias = findRoomByAlias(alias)) {
                is LookupResult.Error -> throw byAlias.exception
                is LookupResult.Success -> byAlias.data
            }
            ?: throw IOException("Room not found for alias $alias.")

        // Tokens missing from the found room fall back to the requested ones; a room without an
        // alias, for example, yields alias.token.
        val resolvedId = roomDetail.id?.token ?: id.token
        val resolvedAlias = roomDetail.alias?.token ?: alias.token

        // roomId carries the alias token and directRoomId the id token; a missing connectURL
        // becomes an empty string.
        RoomRequestResponse(
            roomId = resolvedAlias,
            directRoomId = resolvedId,
            roomUrl = roomDetail.connectURL.orEmpty(),
        )
    }

    suspend fun createRoom(
        requestData: CreateRoomRequest,
    ): kotlin.Result<RoomResponse> = runSafely(true) {
        roomApi.createRoom(requestData)
    }

    /** Looks up a room by [directRoomId] in the room directory. */
    suspend fun lookupRoom(
        directRoomId: RoomId?,
    ): LookupResult<RoomDetailResponse?> =
        directRoomId?.let { findRoomById(it) } ?: LookupResult.Success(null)

    suspend fun getDefaultChatSounds(): kotlin.Result<RoomChatSoundsResponse> =
        runSafely(true) {
            soundCatalog.getDefaultChatSounds()
        }

    suspend fun getVideoServer(roomId: String): kotlin.Result<VideoServerResponse> =
        runSafely(true) {
            roomApi.getVideoServer(roomId)
        }

    suspend fun canJoin(roomId: String): kotlin.Result<CanJoinResponse> =
        runSafely(true) {
            roomApi.canJoin(roomId)
        }

    suspend fun spawnCamera(
        request: SpawnCameraRequest,
    ): kotlin.Result<SpawnCameraResponse> = runSafely(true) {
        roomApi.spawnCamera(request)
    }

    /**
     * The directory's success value is dropped by map { }, so callers get only success or the
     * failure.
     */
    suspend fun updateRoom(
        directRoomId: RoomId,
        update: RoomUpdate,
    ): Result<Unit> =
        roomDirectory.updateRoom(directRoomId.token, update).map { }

    /** Changes the one setting [option] names to its value in [settings]. */
    suspend fun updateRoomSettings(
        roomId: String,
        option: RoomSettings.Option.Value,
        settings: RoomSettings,
    ): Result<Unit> = updateRoom(
        RoomId(roomId),
        when (option) {
            // Only the field for the chosen option is put in the RoomUpdate; the when needs no
            // else because it covers both option values.
            RoomSettings.Option.Value.TITLE -> RoomUpdate(title = UpdatableField.Update.Set(settings.title))
            RoomSettings.Option.Value.BACKGROUND -> RoomUpdate(backgroundUrl = UpdatableField.Update.Set(settings.background))
        },
    )

    /** The room stored under [id] in the room directory; success(null) when there is none. */
    private suspend fun findRoomById(id: RoomId): LookupResult<RoomDetailResponse?> =
        roomDirectory.fetchRoom(id.token).fold(
            { document -> LookupResult.Success(document?.let { RoomDetailResponse.of(id.token, it) }) },
            { LookupResult.Error(it) },
        )

    /** The room whose urlAlias is [alias]; success(null) when no room has it. */
    private suspend fun findRoomByAlias(alias: RoomId): LookupResult<RoomDetailResponse?> {
        // Resolves the alias to a room id first, then loads that room through findRoomById.
        val resolved = roomDirectory.resolveAlias(alias.token)
        val error = resolved.exceptionOrNull()
        // getOrThrow cannot throw on the first branch because error is null there; a Firestore
        // NOT_FOUND means no room has the alias, and any other failure becomes an Error.
        return when {
            error == null -> findRoomById(resolved.getOrThrow())
            (error as? com.google.firebase.firestore.FirebaseFirestoreException)?.code ==
                com.google.firebase.firestore.FirebaseFirestoreException.Code.NOT_FOUND -> LookupResult.Success(null)
            else -> LookupResult.Error(error)
        }
    }
}
