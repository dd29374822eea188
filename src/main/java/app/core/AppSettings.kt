package app.core

import android.content.Context

/**
 * Settings of this installation that are read before the Koin graph is in use. The environment is
 * the one stored by the environment screen (StoredPreferences.environmentId) or, without one, the
 * setting environment_id (res/values/strings_start_app.xml), which is the local environment here.
 */
class AppSettings(private val context: Context, private val storedEnvironmentId: String?) {
    fun selectedEnvironmentId(): String =
        storedEnvironmentId ?: context.getString(fm.here.android.R.string.environment_id)
}
