/*
 * Passes the key to configProxy.fetchAllValues and returns its result unchanged.
 */
package app.core

class AllValuesContinuation {
    suspend fun apply(configProxy: ConfigSource, key: UserAttributes): Any? {
        return configProxy.fetchAllValues(key)
    }
}
