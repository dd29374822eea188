package app.core

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/** Ids of the Koin scopes the app opens by name. */
object ScopeNames {
    /** Koin's root scope ("_root_", ScopeRegistry's rootScopeQualifier, which Koin keeps internal). */
    val ROOT: StringQualifier = named("_root_")
}
