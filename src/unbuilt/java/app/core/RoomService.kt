package app.core

import android.net.Uri
import fm.here.api.features.room.data.RoomUpdate
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Room-domain facade over the room directory, the room API, the default chat sound catalog
 * and the image uploader.
 */
@Singleton
class RoomService @Inject constructor(
    private val roomDirectory: FirebaseRoomService,
    private val imageUploader: ApiClient,
    private val supabase: SupabaseClientSdp,
    private val roomApi: RoomApi,
    private val soundCatalog: DefaultChatSoundsApi,
) {
    /** Uploads a background image for [boardId] under `boards/<boardId>/backgroundImages`. */
    suspend fun uploadBackground(boardId: String, uri: Uri): kotlin.Result<UploadResponse> {
        return imageUploader.uploadImage(
            cloudName = uri,
            id = null,
            storagePathProvider = {
                child("boards")
                    .child(boardId)
                    .child("backgroundImages")
            },
            maxDimension = ImageSize.Large,
        )
    }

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
    ): kotlin.Result<RoomRequestResponse> = runSuspendCatching(true) {
        // The session is refreshed first so that the JWT check below sees the renewed token; an
        // invalid token stops the request before any room lookup.
        supabase.auth.refreshCurrentSession()
        if (!supabase.isJwtValid()) {
            throw IOException("Authentication failed: invalid or expired JWT.")
        }

        // A lookup error fails the whole request at once; the alias lookup is tried only when the
        // id lookup succeeds with no room.
        val directResult = when (val direct = findRoomById(id)) {
            is Result.Error -> throw direct.exception
            is Result.Success -> direct.data
        }

        // Both lookups returning null ends in "Room not found", which names only the alias.
        val roomDetail = directResult
            ?: when (val byAlias = findRoomByAlias(alias)) {
                is Result.Error -> throw byAlias.exception
                is Result.Success -> byAlias.data
            }
            ?: throw IOException("Room not found for alias $alias.")

        // Fields missing from the found room fall back to the requested id and alias.
        val resolvedId = roomDetail.id?.value ?: id.value
        val resolvedAlias = roomDetail.alias?.value ?: alias.value

        // roomId carries the alias and directRoomId the id; a missing connectURL becomes an empty
        // roomUrl, not an error.
        RoomRequestResponse(
            roomId = resolvedAlias,
            directRoomId = resolvedId,
            roomUrl = roomDetail.connectURL.orEmpty(),
        )
    }

    suspend fun createRoom(
        requestData: CreateRoomRequest,
    ): kotlin.Result<RoomResponse> = runSuspendCatching(true) {
        roomApi.createRoom(requestData)
    }

    /** Looks up a room by [directRoomId] in the room directory. */
    suspend fun lookupRoom(
        directRoomId: RoomId?,
    ): Result<RoomDetailResponse?> =
        roomDirectory.fetchRoom(directRoomId)

    suspend fun getDefaultChatSounds(): kotlin.Result<RoomChatSoundsResponse> =
        runSuspendCatching(true) {
            soundCatalog.getDefaultChatSounds()
        }

    suspend fun getVideoServer(roomId: String): kotlin.Result<VideoServer> =
        runSuspendCatching(true) {
            roomApi.getVideoServer(roomId)
        }

    suspend fun canJoin(roomId: String): kotlin.Result<CanJoinResponse> =
        runSuspendCatching(true) {
            roomApi.canJoin(roomId)
        }

    suspend fun spawnCamera(
        request: SpawnCameraRequest,
    ): kotlin.Result<SpawnCameraResponse> = runSuspendCatching(true) {
        roomApi.spawnCamera(request)
    }

    suspend fun updateRoom(
        directRoomId: RoomId,
        update: RoomUpdate,
    ): Result<Unit> =
        roomDirectory.updateRoom(directRoomId, update)
}
