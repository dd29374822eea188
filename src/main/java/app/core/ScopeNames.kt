package app.core

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Ids of the Koin scopes the app opens by name. */
object ScopeNames {
    /** Koin's root scope. */
    val ROOT: StringQualifier = ScopeRegistry.rootScopeQualifier
}
