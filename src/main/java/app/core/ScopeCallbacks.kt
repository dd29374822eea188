package app.core

import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** An instance a scope hands to its exit hook when it lets the instance go. */
class InstanceRef<T>(val value: T?)

/** ScopeConfig's enter hook: entering a declared scope needs no extra step. */
object EnterCallback : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}

/** ScopeConfig's exit hook: the scope itself releases its instances, nothing more is done. */
object ExitCallback : (InstanceRef<*>) -> Unit {
    override fun invoke(ref: InstanceRef<*>) = Unit
}

/** A named scope's state after it opened or closed, for KoinScopes' listeners. */
class ScopeEvent(val registry: ScopeRegistry, val scope: Scope?, val qualifier: Qualifier?)

/** Told of every ScopeEvent of the scope it is registered for. */
fun interface ScopeListener {
    fun onScopeEvent(event: ScopeEvent)
}

/** The in-room scopes opened since the in-room scope last closed; the close logs and clears them. */
class ScopeBatch {
    private val scopes = ArrayList<Scope>()

    fun isEmpty(): Boolean = scopes.isEmpty()

    fun add(scope: Scope) {
        scopes.add(scope)
    }

    fun log(reason: String) {
        KoinAppDelegate.logger.info("$reason: closed ${scopes.joinToString { it.id }}")
        scopes.clear()
    }
}
