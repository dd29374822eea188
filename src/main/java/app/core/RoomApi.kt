package app.core

import retrofit2.http.Body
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
}
