/*
 * Keeps a snapshot map of remote config values, evaluated for a user whose attributes combine
 * device, build and profile data. Construction restores the last stored user and starts a loop
 * that fetches with each config client published by the user store, waiting for connectivity
 * first. Each finished fetch emits on refreshSignal, which makes configState recompute through
 * toConfigMap. Authed watches the signed-in profile, replaces userState and persists the user so
 * the next start can restore it. getValue and getString read the current snapshot synchronously.
 */
package app.core

import android.os.Build
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import timber.log.Timber

class ServiceImpl(
    val appInfo: Repository,
    val userStore: Preferences,
    val network: ConnectivityMonitor,
    val scope: CoroutineScope,
    val storage: StoredPreferences
) {
    init {
        // Refresh the config every time a new client is published; a newer client cancels the running refresh.
        scope.launch {
            coroutineScope {
                userStore.configClient.collectLatest { client ->
                    launch {
                        // TimeoutCancellationException is a subclass of CancellationException, so
                        // it must be caught first: a timeout is only logged, while any other
                        // cancellation is rethrown so collectLatest can cancel this refresh when a
                        // newer client arrives.
                        try {
                            refresh(client)
                        } catch (e: TimeoutCancellationException) {
                            logger().e("Refresh failed: ${e.message}")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            logger().e("Refresh failed: ${e.message}")
                        }
                    }.join()
                }
            }
        }
    }

    private val configFlow by lazy {
        // combine emits only after every source has emitted once, and refreshSignal replays its last
        // emission, so configState stays an empty map until the first refresh finishes.
        combine(refreshSignal, userStore.configClient, userState) { _, client, user -> toConfigMap(client, user) }
            .stateIn(scope, SharingStarted.Eagerly, emptyMap())
    }
    /**
     * Both fields are assigned in the second init block; configFlow is lazy, so it reads them only
     * when configState is first accessed.
     */
    private val userState: MutableStateFlow<UserAttributes>
    private val refreshSignal: MutableSharedFlow<Unit>

    val configState: StateFlow<Map<String, Any?>>
        get() = configFlow

    init {
        // Restore the last stored user so the config can be evaluated before the profile is loaded.
        val stored = runBlocking { storage.configUser().get() }
        val restored = if (stored != null) {
            // Stored JSON that fails to decode is logged and dropped, so the default user below is
            // used instead.
            val result = runCatching { createRequest(json.decodeFromString(ConfigUser.serializer(), stored)) }
            result.exceptionOrNull()?.let { logger().e("Failed to parse last config user: ${it.message}") }
            result.getOrNull()
        } else {
            null
        }
        // The default user has an empty id and takes the current app version as its first app
        // version.
        userState = MutableStateFlow(
            restored ?: createRequest(
                ConfigUser(
                    id = "",
                    email = null,
                    isInternalTester = false,
                    firstAppVersion = appInfo.version.format(),
                    username = null
                )
            )
        )
        // replay = 1 means a refresh that finishes before combine subscribes is still seen.
        refreshSignal = MutableSharedFlow(replay = 1)
    }

    fun <T> getValue(key: String, deserializer: KSerializer<T>): T? {
        // A missing or non-string entry yields null; a string entry is decoded as JSON with the
        // given deserializer.
        val raw = configState.value[key] as? String
        val value = if (raw != null) {
            val result = runCatching { json.decodeFromString(deserializer, raw) }
            result.exceptionOrNull()?.let { logger().e("Failed to parse '$key' value: $it") }
            result.getOrNull()
        } else {
            null
        }
        if (value != null) {
            logger().d("$key = $value")
        }
        return value
    }

    fun getString(key: String, default: String): String {
        // A missing or non-string entry returns default.
        val result = (configState.value[key] as? String)?.nullIfBlank() ?: default
        logger().d("$key = ${quoted(result)}")
        return result
    }

    suspend fun refresh(client: ConfigRequest) {
        val network = this.network
        // The wait has no timeout here, so the refresh stays suspended until connected becomes
        // true.
        if (!network.connected.value) {
            logger().i("Waiting for internet..")
            network.connected.first { it }
        }
        logger().i("Fetching..")
        client.fetch()
        logger().i("Fetched.")
        // The signal is emitted only after fetch returns; if fetch throws, configState is not
        // recomputed.
        refreshSignal.emit(Unit)
    }

    fun createRequest(user: ConfigUser): UserAttributes {
        // Maps the API level to a major Android version. For example, SDK 31 or 32 gives "12", and
        // any level not listed gives "14".
        val androidVersion = when (Build.VERSION.SDK_INT) {
            23 -> "6"
            24, 25 -> "7"
            26, 27 -> "8"
            28 -> "9"
            29 -> "10"
            30 -> "11"
            31, 32 -> "12"
            33 -> "13"
            else -> "14"
        }
        // Labels depend on the enum's ordinal, so reordering buildType constants changes them; an
        // ordinal above 5 throws.
        val signedBy = when (appInfo.buildType.ordinal) {
            0 -> "debug"
            1 -> "release"
            2 -> "google"
            3 -> "google_sharing"
            4 -> "amazon"
            5 -> "unknown"
            else -> throw NoWhenBranchMatchedException()
        }
        // Every attribute is a string. A null username becomes "", and the boolean is sent as
        // "true" or "false".
        val attributes = mapOf(
            "androidVersion" to androidVersion,
            "appSignedBy" to signedBy,
            "appVersion" to appInfo.version.format(),
            "firstAppVersion" to user.firstAppVersion,
            "isInternalTester" to user.isInternalTester.toString(),
            "countryCode" to getCountryCode(),
            "languageCode" to getLanguageCode(),
            "username" to (user.username ?: "")
        )
        return UserAttributes(user.id, user.email, attributes)
    }

    /**
     * Inner class, so each profile change writes straight into the outer userState.
     */
    inner class Authed(
        val auth: AuthManager,
        val scope: CoroutineScope,
        val userId: String,
        val profiles: UserProfileRepository
    ) {
        init {
            scope.launch {
                profiles.observe(profiles.selfId)
                    .mapNotNull { it.data.value }
                    .mapNotNull { profile ->
                        val firstAppVersion = profile.meta?.firstAppVersion ?: return@mapNotNull null
                        ConfigUser(
                            id = userId,
                            email = auth.user.value?.email,
                            isInternalTester = profile.isInternalTester,
                            firstAppVersion = firstAppVersion,
                            username = profile.username
                        )
                    }
                    .distinctUntilChanged()
                    .collect { user ->
                        userState.value = createRequest(user)
                        // join waits for the write to finish before the next distinct user is
                        // handled.
                        storage.configUser().set(json.encodeToString(ConfigUser.serializer(), user)).join()
                    }
            }
        }
    }

    companion object {
        /**
         * ignoreUnknownKeys lets stored or remote JSON with extra fields still decode, and
         * encodeDefaults writes null email and username explicitly.
         */
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
        }

        fun logger(): Timber.Tree = Timber.tag("ConfigCat")

        @Serializable
        data class ConfigUser(
            val id: String,
            val email: String? = null,
            val isInternalTester: Boolean,
            val firstAppVersion: String,
            val username: String? = null
        )
    }
}
