/*
 * Declares the Retrofit endpoints for groups, their members and their rooms. Retrofit builds the
 * implementation at runtime. Each suspend method runs one request and returns the decoded body, or
 * returns nothing where no return type is declared.
 */
package app.core

import app.core.GroupRoomRequest as CreateRoomRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupsApi {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path that the base URL carries.
     */
    @GET("/groups")
    suspend fun getGroups(): GroupListResponse

    @GET("/groups/{id}")
    suspend fun getGroup(@Path("id") groupId: String): ExternalDto

    /**
     * The invite code goes into the query string, so inviteCode "abc" requests
     * /groups/{id}/preview?inviteCode=abc.
     */
    @GET("/groups/{id}/preview")
    suspend fun getGroupPreview(@Path("id") groupId: String, @Query("inviteCode") inviteCode: String): GroupPreview

    @POST("/groups")
    suspend fun createGroup(
        @Body body: CreateGroupRequest
    ): CreateGroupResponse

    @PUT("/groups/{id}")
    suspend fun updateGroup(
        @Path("id") groupId: String,
        @Body body: UpdateGroupRequest
    )

    @DELETE("/groups/{id}")
    suspend fun deleteGroup(
        @Path("id") groupId: String
    )

    @POST("/groups/{id}/invite")
    suspend fun inviteToGroup(
        @Path("id") groupId: String
    ): InviteResponse

    @POST("/groups/{id}/members")
    suspend fun addMember(
        @Path("id") groupId: String,
        @Body body: AddMemberRequest
    )

    @PUT("/groups/{groupId}/members/{userId}")
    suspend fun updateMember(
        @Path("groupId") groupId: String,
        @Path("userId") userId: String,
        @Body body: UpdateMemberRequest
    )

    @DELETE("/groups/{groupId}/members/{userId}")
    suspend fun removeMember(
        @Path("groupId") groupId: String,
        @Path("userId") userId: String
    )

    /**
     * CreateRoomRequest is the import alias of GroupRoomRequest, so a GroupRoomRequest is what
     * gets serialized as the body.
     */
    @POST("/groups/{groupId}/rooms")
    suspend fun createRoom(
        @Path("groupId") groupId: String,
        @Body body: CreateRoomRequest
    ): RoomResponse

    @POST("/groups/{groupId}/transferRoom/{roomId}")
    suspend fun transferRoom(
        @Path("groupId") groupId: String,
        @Path("roomId") roomId: String
    )

    @DELETE("/groups/{groupId}/rooms/{roomId}")
    suspend fun removeRoom(
        @Path("groupId") groupId: String,
        @Path("roomId") roomId: String
    )
}
