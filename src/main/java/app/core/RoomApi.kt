package app.core

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RoomApi {

    /**
     * Lists rooms.
     *
     * @param limit maximum number of rooms to return
     */
    @GET("/rooms")
    suspend fun listRooms(
        @Query("limit") limit: Int,
    ): RoomList

    /**
     * Joining posts to the bare room path; leaving posts to the same id with a /leave suffix.
     */
    @POST("/room/{id}")
    suspend fun joinRoom(
        @Path("id") roomId: String,
    )

    /** The signed-in user's rooms, each as that user sees it. */
    @GET("memberships")
    suspend fun getMemberships(): RoomSummaryList

    /** Deletes the room for everyone (its owner only). */
    @DELETE("/room/{id}")
    suspend fun deleteRoom(@Path("id") roomId: String)

    @POST("/room/{id}/leave")
    suspend fun leaveRoom(
        @Path("id") roomId: String
    )

    /** One room as the signed-in user sees it (the same view as a membership). */
    @GET("room/{id}")
    suspend fun getRoom(@Path("id") roomId: String): RoomSummary

    /** Changes a room's settings (owner or host only); fields left null stay as they are. */
    @PATCH("room/{id}")
    suspend fun updateRoom(@Path("id") roomId: String, @Body update: RoomUpdateDto)

    /** Creates a room owned by the signed-in user. */
    /** Invites users into a room: {room, ids} (called by RoomMemberRepository.addMembers). */
    @POST("/room/{id}/invite")
    suspend fun inviteToRoom(@Path("id") roomId: String, @Body request: kotlinx.serialization.json.JsonObject)

    @POST("/room")
    suspend fun createRoom(@Body request: CreateRoomRequest): RoomResponse

    /** The media server that serves the room's calls. */
    @GET("/room/{id}/videoServer")
    suspend fun getVideoServer(@Path("id") roomId: String): VideoServerResponse

    /** Whether the signed-in user may join the room. */
    @GET("/room/{id}/canJoin")
    suspend fun canJoin(@Path("id") roomId: String): CanJoinResponse

    /** Registers the user's camera in a room (the board element the call's video shows in). */
    @POST("/camera")
    suspend fun spawnCamera(@Body request: SpawnCameraRequest): SpawnCameraResponse
}
