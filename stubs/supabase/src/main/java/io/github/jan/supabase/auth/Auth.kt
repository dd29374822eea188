// Stand-in for supabase-kt's Auth plugin (not served here): a session held in memory; refreshCurrentSession issues a
// new one valid for an hour, as the service's refresh does.
package io.github.jan.supabase.auth

import io.github.jan.supabase.SupabaseClient
import java.util.UUID
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class UserSession(val accessToken: String, val expiresAt: Instant)

class Auth internal constructor() {
    @Volatile
    private var session: UserSession? = null

    fun currentSessionOrNull(): UserSession? = session

    suspend fun refreshCurrentSession() {
        session = UserSession(UUID.randomUUID().toString(), Clock.System.now() + 1.hours)
    }
}

/** The client's Auth plugin (supabase-kt reaches it through this extension). */
val SupabaseClient.auth: Auth
    get() = authPlugin
