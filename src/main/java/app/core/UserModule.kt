package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's User part, in the app module list (AppModuleInit). */
object UserModule {
    @JvmField
    val module: Module = module {
        // The signed-in user's profile store and repository, in the authed scope.
        authedScope(AuthedModuleDefinition.INSTANCE)
    }
}
