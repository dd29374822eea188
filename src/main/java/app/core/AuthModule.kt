package app.core

import dev.gitlive.firebase.auth.FirebaseAuth
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Auth part, in the app module list (AppModuleInit). */
object AuthModule {
    @JvmField
    val module: Module = module {
        single { FirebaseAuth(com.google.firebase.auth.FirebaseAuth.getInstance()) }
        // AuthService: CoreModuleFactory.
        single(definition = CoreModuleFactory.INSTANCE.definition<AuthService>())
        single { TokenStore(get(), get()) }
        // AuthManager follows auth changes on the immediate dispatcher, so user is current at once.
        single { AuthManager(get(), get(), get(), get(), get(), ImmediateDispatcher.INSTANCE) }
    }
}
