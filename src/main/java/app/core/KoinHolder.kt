package app.core

import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/** Access to the started Koin application for code that is not a Koin component. */
object KoinHolder {
    @JvmStatic
    fun rootScope(): Scope = GlobalContext.get().getScope(ScopeNames.ROOT.value)
}
