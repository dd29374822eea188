package app.core

import kotlinx.coroutines.Job

/**
 * The app's stored settings (a DataStore, see StoredPrefsImpl). Each preference is read once with
 * get, observed as a Flow, and written with set.
 */
interface StoredPreferences {
    interface Pref<T> {
        /** Null while the preference was never set. */
        suspend fun get(): T?
        fun set(value: T): Job
    }

    val isDetailedLoggingEnabled: Pref<Boolean>
    val lastConfigUserJson: Pref<String>
    val environmentId: Pref<String>
    val notificationToken: Pref<String>
    val signInEmailLinkAddress: Pref<String>
    val lastFlexibleVersion: Pref<String>
    val lastUpdateVersion: Pref<String>

    fun devMode(): Pref<Boolean>

    /** The remote-config user, stored as JSON. */
    fun configUser(): Pref<String> = lastConfigUserJson
}
