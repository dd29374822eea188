package app.core

import android.content.Context

/**
 * The environment for a run on this machine: every service URL points at the local stand-in
 * server, whose address is the string resource local_server_url (a setting, not code).
 */
object LocalEnvironment {
    const val ID = "local"

    fun create(context: Context): EnvironmentConfig {
        val base = context.getString(fm.here.android.R.string.local_server_url).trimEnd('/') + "/"
        val host = android.net.Uri.parse(base).host.orEmpty()
        val defaults = EnvironmentConfig.ApiConfig.DEFAULT
        val api = EnvironmentConfig.ApiConfig(
            base,
            base,
            defaults.connectTimeout,
            base + "discord/",
            defaults.readTimeout,
            EnvironmentConfig.ApiConfig.FirebaseOptions(ID, ID, ID, base + "database/", ID, host),
            ID,
            base + "giphy/",
            ID,
            base + "typesense/",
            ID,
            base + "youtube/",
        )
        val config = EnvironmentConfig.copy(
            EnvironmentConfig.DEFAULT, ID, "Local", api, setOf(host), EnvironmentConfig.UiConfig.DEFAULT,
        )
        // Remote config from the stand-in server's config files.
        val configCat = EnvironmentConfig.ConfigCatConfig(0L, 0L, ID, base + "configcat")
        return with(config) {
            EnvironmentConfig(
                environmentId, isProduction, displayName, api, configCat, deeplinkHostNames, dynamicLinkHostNames,
                googleServerClientId, imageSizes, reservedRoutesDefault, sentryDsn, signInWithEmailLinkUrl, ui, webRtc,
            )
        }
    }
}
