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
            EnvironmentConfig.DEFAULT, ID, "Local", api, setOf(host), EnvironmentConfig.UiConfig.DEFAULT,
        )
        // Remote config from the stand-in server's config files.
        val configCat = EnvironmentConfig.ConfigCatConfig(0L, 0L, ID, base + "configcat")
        // Upload sizes in pixels (large, medium, small): the default's zeros would scale every image to nothing.
        val imageSizes = EnvironmentConfig.ImageSizes(1920, 1080, 480)
        // Where an emailed sign-in or verification link continues to: the app's own deeplink host.
        val emailLinkUrl = "https://$host/email-link"
        // googleServerClientId: Google sign-in asks for ID tokens for this server (the Google sign-in stand-in's accounts).
        return with(config) {
            EnvironmentConfig(
                environmentId, isProduction, displayName, api, configCat, deeplinkHostNames, dynamicLinkHostNames,
                ID, imageSizes, reservedRoutesDefault, sentryDsn, emailLinkUrl, ui, webRtc,
            )
        }
    }
}
