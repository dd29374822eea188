package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's User part, in the app module list (AppModuleInit). */
object UserModule {
    @JvmField
    val module: Module = module {
        // The signed-in user's profile, in the authed scope (as AuthedModuleDefinition declares it): the scope's own
        // CoroutineScope and user id.
        KoinScopeKt.scope(this) {
            it.scoped { ImageStore(get(), get()) }
            it.scoped { UserProfileRepository(get(), get(), get(), get()) }
        }
    }
}
