package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Call part, in the app module list (AppModuleInit). */
object CallModule {
    @JvmField
    val module: Module = module {
        single { NotificationFactory(get()) }
    }
}
