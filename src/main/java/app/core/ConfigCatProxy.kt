package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's remote config store: the values of the environment's ConfigCat config (config_v5.json
 * under the client's baseUrl (Preferences.configClient), else the CDN), fetched at start and on reconnection, kept as key -> value. [refresh] fetches
 * them and sets the FeatureFlags they name; every read falls back to its default while the key is
 * missing (before the first fetch, after a failed one), and a failed fetch keeps the values held.
 */
class ConfigCatProxy(
    private val featureFlags: FeatureFlags,
    private val preferences: Preferences,
    private val connectivity: ConnectivityMonitor,
    scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") storedPreferences: StoredPreferences,
) {
    private val httpClient = HttpClient()
    private val values = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private var eTag: String? = null

    init {
        // Fetches for each client the preferences publish, and again when the connection changes (a newer client
        // cancels the running fetch).
        scope.launch {
            combine(preferences.configClient, connectivity.connected) { client, _ -> client }.collectLatest { refresh() }
        }
    }

    val configValues: StateFlow<Map<String, Any?>> get() = values

    fun getString(key: String, default: String): String = values.value[key] as? String ?: default

    /**
     * A setting decoded with [serializer]: a text setting as the JSON it holds (plain text as a
     * string), other settings as their value; null when missing or not decodable.
     */
    fun <T> getTypedValue(key: String, serializer: KSerializer<T>): T? {
        val element = when (val value = values.value[key] ?: return null) {
            is String -> runCatching { json.parseToJsonElement(value) }.getOrDefault(JsonPrimitive(value))
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> return null
        }
        return runCatching { json.decodeFromJsonElement(serializer, element) }
            .onFailure { logger.log("$key: ${it.message}") }
            .getOrNull()
    }

    /** Fetches the config; false when it could not be had (the values held stay). */
    suspend fun refresh(): Boolean {
        val config = preferences.configClient.value
        val base = (config.baseUrl ?: CDN_URL).trimEnd('/')
        try {
            val response = httpClient.get("$base/configuration-files/${config.sdkKey}/config_v5.json") {
                eTag?.let { header(HttpHeaders.IfNoneMatch, it) }
            }
            if (response.status.value == 304) return true
            if (!response.status.isSuccess()) {
                logger.log("Config fetch failed: ${response.status}")
                return false
            }
            val settings = json.parseToJsonElement(response.bodyAsText()).jsonObject["f"]?.jsonObject.orEmpty()
            values.value = settings.mapValues { (_, setting) -> setting.jsonObject.settingValue() }
            eTag = response.headers[HttpHeaders.ETag]
        } catch (e: Exception) {
            logger.log("Config fetch failed: ${e.message}")
            return false
        }
        applyFlags()
        return true
    }

    private fun applyFlags() {
        values.value["phoneSignInMode"]?.let { mode ->
            FeatureFlags.PhoneSignInMode.entries.firstOrNull { it.name.equals(mode.toString(), true) }
                ?.let { featureFlags.phoneSignInMode.value = it }
        }
        values.value["inAppUpdate"]?.let { choice ->
            FeatureFlags.Choice.entries.firstOrNull { it.name.equals(choice.toString(), true) }
                ?.let { featureFlags.inAppUpdate.value = it }
        }
        // The settings' rows: adding a phone number, and the debug menu's entries.
        with(featureFlags) {
            listOf(
                "showAddPhoneNumber" to showAddPhoneNumber, "showAdvancedContacts" to showAdvancedContacts,
                "showAdvancedCrashDummy" to showAdvancedCrashDummy, "showAdvancedDynamicConfig" to showAdvancedDynamicConfig,
                "showAdvancedEnvironment" to showAdvancedEnvironment, "showAdvancedFeatureFlags" to showAdvancedFeatureFlags,
                "showAdvancedImageCache" to showAdvancedImageCache, "showAdvancedLogcat" to showAdvancedLogcat,
                "showAdvancedNotification" to showAdvancedNotification, "showAdvancedStoredPrefs" to showAdvancedStoredPrefs,
            ).forEach { (key, flag) -> (values.value[key] as? Boolean)?.let { flag.value = it; onChange(key)(it) } }
        }
        // Settings no flag holds yet are only logged.
        listOf("showUnknownItems", "enableWebRtcSessionLog").forEach { key -> values.value[key]?.let { onChange(key)(it) } }
    }

    /** The first commit's per-setting loggers of a value the config set. */
    @Suppress("UNCHECKED_CAST")
    private fun onChange(key: String): (Any) -> Unit = when (key) {
        "showAddPhoneNumber" -> ShowPhoneLogger(1)
        "showAdvancedFeatureFlags" -> AdvancedFeatureFlagsLogger(1)
        "showUnknownItems" -> ShowUnknownItemsLogger(1)
        "enableWebRtcSessionLog" -> WebRtcLogLambda(1)
        else -> LoggingLambda(key)
    } as (Any) -> Unit

    /** A setting's value by its type: 0 boolean, 1 text, 2 whole number, 3 decimal. */
    private fun JsonObject.settingValue(): Any? {
        val value = get("v") as? JsonPrimitive ?: return null
        return when (get("t")?.jsonPrimitive?.int) {
            0 -> value.booleanOrNull
            2 -> value.intOrNull
            3 -> value.doubleOrNull
            else -> value.content
        }
    }

    companion object {
        private const val CDN_URL = "https://cdn-global.configcat.com"

        @JvmField val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        /** The shared logger, tagged "ConfigCat" for the next line. */
        @JvmStatic val logger: Logger2 get() = Logger2.INSTANCE.also { it.tag("ConfigCat") }
    }
}
