package app.core

import android.content.Context
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.RequestFactory
import java.net.HttpURLConnection
import kotlin.time.Duration.Companion.seconds

/**
 * The environment for a run on this machine: every service URL points at the local stand-in
 * server, whose address is the string resource local_server_url (a setting, not code), or the system property
 * local.server.url where a run sets one (the launcher on its own port).
 */
object LocalEnvironment {
    const val ID = "local"

    /** No file gives the limit of received videos: this machine's environment receives up to 9 (a 3 x 3 grid of tiles). */
    const val VIDEO_COUNT_LIMIT = 9

    fun create(context: Context): EnvironmentConfig {
        val base = (System.getProperty("local.server.url") ?: context.getString(fm.here.android.R.string.local_server_url)).trimEnd('/') + "/"
        val host = android.net.Uri.parse(base).host.orEmpty()
        val defaults = EnvironmentConfig.ApiConfig.DEFAULT
        val api = EnvironmentConfig.ApiConfig(
            base,
            base,
            defaults.connectTimeout,
            base + "discord/api/",
            defaults.readTimeout,
            EnvironmentConfig.ApiConfig.FirebaseOptions(ID, ID, ID, base + "database/", ID, host),
            ID,
            base + "giphy/",
            ID,
            base + "typesense/",
            ID,
            base + "youtube/v3/",
        )
        val config = EnvironmentConfig.copy(
            EnvironmentConfig.DEFAULT, ID, "Local", api, setOf(host),
            // The website (shared links such as a group's /join/<id>) is the stand-in server's, on this environment's host.
            // A call receives the video of the VIDEO_COUNT_LIMIT cameras nearest the view's middle (RoomWebRtcPresenter
            // .updateSubscriptions): the default's 0 would receive no member's video.
            with(EnvironmentConfig.UiConfig.DEFAULT) {
                EnvironmentConfig.UiConfig(assets, caching, lobbyBackgroundConfigDefault, newbieRoomId, onboardingRoomId, mediaPlayerPath,
                    soundEffectsConfigDefault, base.trimEnd('/'), VIDEO_COUNT_LIMIT)
            },
        )
        // Remote config from the stand-in server's config files.
        val configCat = EnvironmentConfig.ConfigCatConfig(0L, 0L, ID, base + "configcat")
        // Upload sizes in pixels (large, medium, small): the default's zeros would scale every image to nothing.
        val imageSizes = EnvironmentConfig.ImageSizes(1920, 1080, 480)
        // googleServerClientId: Google sign-in asks for ID tokens for this server (the Google sign-in stand-in's accounts).
        // Emailed sign-in links open https://<this host>/signin?... (the Auth stand-in issues them; the app opens them).
        // The media signalling (Janus) is the stand-in server's websocket, named by the system property local.janus.url
        // (the stand-in runs in this process, as the launcher starts it); %s is the room's token.
        val janus = System.getProperty("local.janus.url") ?: "ws://$host"
        val webRtc = with(EnvironmentConfig.WebRtcConfig.DEFAULT) {
            // The call's stats every 2 s (the default's 0 would poll without pause), as a Duration's raw long (RtcConfig.interval).
            EnvironmentConfig.WebRtcConfig(retryCount, retryInterval, pingInterval, connectTimeout, readTimeout, 2.seconds.inWholeNanoseconds shl 1,
                "$janus/?room=%s", iceServers, demoRoomId, testServer, statsDefault)
        }
        return with(config) {
            EnvironmentConfig(
                environmentId, isProduction, displayName, api, configCat, deeplinkHostNames, dynamicLinkHostNames,
                ID, imageSizes, reservedRoutesDefault, sentryDsn, "https://$host/signin", ui, webRtc,
            )
        }
    }

    /**
     * Segment (AnalyticsImpl's event sink) in the environment [config]: for this machine's environment its write key
     * and a setup sending to the stand-in server over plain http; null in any other (no write key is known: Segment off).
     */
    fun segment(config: EnvironmentConfig): Pair<String, Configuration.() -> Unit>? {
        if (config.environmentId != ID) return null
        val base = config.api.baseUrl.trimEnd('/') + "/"
        val host = base.substringAfter("://") + "segment"
        return ID to {
            apiHost = host
            cdnHost = host
            // Segment names https; every request goes to the stand-in server whatever host it names.
            requestFactory = object : RequestFactory() {
                override fun openConnection(url: String): HttpURLConnection =
                    super.openConnection(base + url.substringAfter("://").substringAfter('/'))
            }
        }
    }
}
