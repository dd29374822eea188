/*
 * Retrofit GET endpoint that fetches the room's default chat sounds.
 */
package app.core

import retrofit2.http.GET
import unnamed.RoomChatSoundsResponse

interface DefaultChatSoundsApi {

    @GET("/room/defaultChatSounds")
    suspend fun getDefaultChatSounds(): RoomChatSoundsResponse
}
