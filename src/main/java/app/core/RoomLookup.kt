package app.core

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.datetime.Clock

/** A room directory lookup (RoomService): the room found (null: none), or the error that stopped the lookup. */
sealed class LookupResult<out T> {
    class Success<out T>(val data: T) : LookupResult<T>()

    class Error(val exception: Throwable) : LookupResult<Nothing>()
}

/** A room as the room directory stores it: its id, its alias (urlAlias) and the address its call connects to. */
class RoomDetailResponse(val id: RoomId?, val alias: RoomId?, val connectURL: String?) {
    companion object {
        fun of(id: String, document: Map<String, Any?>) = RoomDetailResponse(
            RoomId(id),
            (document["urlAlias"] as? String)?.let(::RoomId),
            document["connectURL"] as? String,
        )
    }
}

/** Where RoomService.requestRoom sends the caller: the room's alias and id and its call's address. */
data class RoomRequestResponse(val roomId: String, val directRoomId: String, val roomUrl: String)

/** Whether the Supabase session's access token is still valid (present and not expired). */
fun SupabaseClient.isJwtValid(): Boolean = auth.currentSessionOrNull()?.let { it.expiresAt > Clock.System.now() } == true
