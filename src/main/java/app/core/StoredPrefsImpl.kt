/*
 * Exposes named app settings as typed preferences over an Android DataStore. Each setting is a
 * StoredPref bound to one key, built lazily on first access and then reused. A pref can be read
 * once with get, observed as a Flow, or written with set. Reads map each Preferences snapshot
 * emitted by the DataStore to the value under the pref's key, and writes launch an edit in the
 * supplied scope.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StoredPrefsImpl(private val scope: CoroutineScope, private val dataStore: DataStore<Preferences>) : StoredPreferences {
    class PrefKeys
    /**
     * Acts as both the pref handle and a Flow, so collectors receive the key's value for every
     * DataStore snapshot, including repeated values when only other keys change.
     */
    inner class StoredPref<T>(internal val key: Preferences.Key<T>) : StoredPreferences.Pref<T>, Flow<T> {
        private val flow: Flow<T> = this@StoredPrefsImpl.dataStore.data.let { data ->
            object : Flow<T> {
                override suspend fun collect(collector: FlowCollector<T>) {
                    val emitter = PrefSpecialEmitter(collector, this@StoredPref.key)
                    data.collect(emitter)
                }
            }
        }
        /**
         * Takes the first snapshot from the DataStore and returns this key's value, which is null
         * when the key has never been written.
         */
        override suspend fun get(): T? {
            return PrefMapFlow(this@StoredPrefsImpl.dataStore.data, this).first() as T?
        }

        /**
         * Starts the edit undispatched, so it runs on the caller's thread up to its first
         * suspension. The returned Job lets callers await the write, and the write is tied to the
         * lifetime of the scope.
         */
        override fun set(value: T): Job {
            return this@StoredPrefsImpl.scope.launch(start = CoroutineStart.UNDISPATCHED) {
                this@StoredPrefsImpl.dataStore.edit { it[this@StoredPref.key] = value }
            }
        }

        override suspend fun collect(collector: FlowCollector<T>) {
            this.flow.collect(collector)
        }
    }
    private class PrefMapFlow<T>(private val flow: Flow<Preferences>, private val pref: StoredPrefsImpl.StoredPref<T>) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            val emitter = PrefMapEmitter(collector, this.pref)
            this.flow.collect(emitter)
        }
    }
    /**
     * Maps each Preferences snapshot to the pref's value; a missing key yields null, which passes
     * through the unchecked cast to T.
     */
    private class PrefMapEmitter<T>(private val collector: FlowCollector<T>, private val pref: StoredPrefsImpl.StoredPref<T>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            this.collector.emit(value[this.pref.key] as T)
        }
    }
    private class PrefSpecialEmitter<T>(private val collector: FlowCollector<T>, private val key: Preferences.Key<T>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            this.collector.emit(value[this.key] as T)
        }
    }

    /**
     * These key names are the stored identifiers, so renaming one would leave values saved under
     * the old name unread.
     */
    private val environmentIdPref by lazy { StoredPref(stringPreferencesKey("environmentId")) }

    private val detailedLoggingPref by lazy { StoredPref(booleanPreferencesKey("enableDetailedLogging")) }

    private val lastConfigUserJsonPref by lazy { StoredPref(stringPreferencesKey("lastConfigUserJson")) }

    private val lastFlexibleVersionPref by lazy { StoredPref(stringPreferencesKey("lastFlexibleVersion")) }

    private val notificationTokenPref by lazy { StoredPref(stringPreferencesKey("notificationToken")) }

    private val signInEmailLinkPref by lazy { StoredPref(stringPreferencesKey("signInWithEmailLinkAddress")) }

    override val isDetailedLoggingEnabled
        get() = this.detailedLoggingPref

    override val lastConfigUserJson
        get() = this.lastConfigUserJsonPref

    override val environmentId
        get() = this.environmentIdPref

    override val notificationToken
        get() = this.notificationTokenPref

    override val signInEmailLinkAddress
        get() = this.signInEmailLinkPref

    override val lastFlexibleVersion
        get() = this.lastFlexibleVersionPref

    private val devModePref by lazy { StoredPref(booleanPreferencesKey("devMode")) }

    private val lastUpdateVersionPref by lazy { StoredPref(stringPreferencesKey("lastUpdateVersion")) }

    override fun devMode() = this.devModePref

    override val lastUpdateVersion
        get() = this.lastUpdateVersionPref
}
