package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's network access, in the app module list (AppModuleInit): ConnectivityModule's. */
object NetworkModule {
    @JvmField
    val module: Module = module {
        includes(ConnectivityModule.module)
    }
}
