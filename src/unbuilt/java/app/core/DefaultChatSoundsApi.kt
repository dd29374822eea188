package app.core

import unnamed.RoomChatSoundsResponse

interface DefaultChatSoundsApi {

    /**
     * GET with no parameters returning the room's default chat sounds.
     */
    @GetRequest("/room/defaultChatSounds")
    suspend fun getDefaultChatSounds(): RoomChatSoundsResponse
}
