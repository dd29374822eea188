/*
 * Declares Retrofit suspend endpoints for reading and changing the user's friends and friend
 * requests; approve and ignore share one body type, and suggestions come from a separate v2 path.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FriendsApi {

    @GET("friends")
    suspend fun listFriends(): FriendsResponse

    @POST("friends/request")
    suspend fun sendFriendRequest(
        @Body body: SendFriendRequestBody
    )

    @POST("friends/request/approve")
    suspend fun approveFriendRequest(
        @Body body: FriendRequestBody
    )

    @POST("friends/request/ignore")
    suspend fun ignoreFriendRequest(
        @Body body: FriendRequestBody
    )

    @GET("v2/friends/suggest")
    suspend fun suggestFriends(): SuggestionsResponse

    /**
     * Unlike the request calls, removal names the user in the URL path instead of sending a body.
     */
    @DELETE("friends/{id}")
    suspend fun removeFriend(@Path("id") userId: String)
}
