/*
 * Declares the chat HTTP endpoints as Retrofit suspend functions, which Retrofit implements at
 * runtime. Each call suspends until the response is converted to the declared return type.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    @POST("chat/message")
    suspend fun sendMessage(@Body message: SendMessageRequest): SentMessage

    @POST("/chat/message/{id}/reaction")
    suspend fun addMessageReaction(
        @Path("id") messageId: String,
        @Body reaction: ChatReaction,
    ): AddOrRemoveReactionResponse

    @POST("chat/unread")
    suspend fun markChatUnread(@Body setReadRequest: SetReadRequest): ReadReceipt

    @POST("chat")
    suspend fun createChat(@Body newMessage: SendMessageRequest): CreateChatResponse

    @HTTP(method = "DELETE", hasBody = true, path = "chat/message/{id}")
    suspend fun deleteChatMessage(
        @Path("id") messageId: String,
        @Body request: MessageIdRequest
    )

    @GET("v2/chat")
    suspend fun getChatV2(): ChatList

    @GET("chat/{id}")
    suspend fun getChatHistory(
        @Path("id") id: String,
        @Query("before") beforeTimestamp: String?,
        @Query("limit") limit: Int,
    ): Chat
}
