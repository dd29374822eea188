package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Home part, in the app module list (AppModuleInit). */
object HomeModule {
    @JvmField
    val module: Module = module {
    }
}
