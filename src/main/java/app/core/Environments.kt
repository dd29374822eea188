package app.core

import android.content.Context

/**
 * The app's five environments, in LocaleSelection's order. The four remote ones are named by the
 * hosts the app's links use (DeeplinkManager.SUPPORTED_HOSTS); this machine reaches none of them,
 * so the local one (LocalEnvironment, the stub server) is the one selected by default.
 */
object Environments {
    private fun remote(id: String, displayName: String, host: String): EnvironmentConfig {
        val base = "https://$host/"
        val api = EnvironmentConfig.ApiConfig.DEFAULT.let {
            EnvironmentConfig.ApiConfig(
                base, base, it.connectTimeout, it.discordApiUrl, it.readTimeout, it.firebaseOptions,
                it.giphyApiKey, it.giphyBaseUrl, it.typesenseApiKey, it.typesenseBaseUrl, it.youTubeApiKey,
                it.youTubeSearchBaseUrl,
            )
        }
        return EnvironmentConfig.copy(EnvironmentConfig.DEFAULT, id, displayName, api, setOf(host), EnvironmentConfig.UiConfig.DEFAULT)
    }

    fun selection(context: Context, settings: AppSettings): LocaleSelection = LocaleSelection(
        remote("production", "Production", "app.example"),
        remote("sandbox", "Sandbox", "sandbox.example"),
        remote("sandbox-two", "Sandbox 2", "sandbox-two.example"),
        remote("dev-three", "Dev 3", "dev-three.example"),
        LocalEnvironment.create(context),
        settings,
    )
}
