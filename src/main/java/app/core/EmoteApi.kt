/*
 * Declares Retrofit endpoints to add, list and remove emotes and to fetch sticker packs; each call
 * suspends, so it must be invoked from a coroutine.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface EmoteApi {

    @POST("/emotes")
    suspend fun postEmote(@Body body: PostEmoteRequest)

    @GET("/emotes/stickerPacks")
    suspend fun getStickerPacks(): StickerPacksResponse

    @POST("/emotes/remove")
    suspend fun removeEmote(@Body body: RemoveEmoteRequest)

    @GET("/emotes")
    suspend fun getEmotes(): EmotesResponse

}
