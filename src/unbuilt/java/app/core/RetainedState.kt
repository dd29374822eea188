/*
 * Ties a retained value to a RetainedStateRegistry through lifecycle callbacks. Entering registers
 * this object under key, and retiring or being forgotten both run release. saveState packages
 * value and inputs together into a RetainedValue.
 */
package app.core

import com.slack.circuit.retained.RetainedStateRegistry

class RetainedState<T> : RetainedCallbacks, RetainedHandle {
    var registry: RetainedStateRegistry? = null
    var entryHolder: RetainedValueHolder? = null
    var key: String? = null
    var value: T? = null
    var inputs: Array<Any?>? = null
    var entry: RetainedStateRegistry.a? = null

    override fun onEnter() {
        register()
    }

    override fun onRetired() {
        release()
    }

    override fun onForgotten() {
        release()
    }

    override fun saveState(): Any {
        // A null value throws IllegalArgumentException, and inputs must also be set or the !!
        // throws.
        val currentValue = value ?: throw IllegalArgumentException("Value should be initialized".toString())
        return RetainedValue(currentValue, inputs!!)
    }

    fun register() {
        // A second register while entry is still set throws, and with no registry entry stays
        // null.
        entry?.let { throw IllegalArgumentException("entry($it) is not null") }
        registry?.let { currentRegistry ->
            entry = currentRegistry.b(key, this)
        }
    }

    // Clears a nested registry held as the value, then drops the entry unless the registry can retain it
    fun release() {
        val currentValue = value
        val currentRegistry = registry
        when (currentValue) {
            is RetainedStateRegistry -> {
                currentValue.c()
                currentRegistry?.a(key)
            }
        }
        // entryHolder must be set whenever registry is non-null, or the !! throws.
        if (currentRegistry != null && !entryHolder!!.shouldRetain(currentRegistry)) {
            entry?.a()
        }
    }

    class RetainedValue<T>(
        val value: T,
        val inputs: Array<Any?>,
    )
}
