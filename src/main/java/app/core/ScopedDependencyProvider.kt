package app.core

import org.koin.core.scope.Scope

/** Resolves the [CompletionResult] from [scope] only when it is asked for. */
class ScopedDependencyProvider(private val scope: Scope) : ResultSupplier<CompletionResult> {
    override fun compute(): CompletionResult = scope.get()
}
