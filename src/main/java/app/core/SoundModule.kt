package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Sound part, in the app module list (AppModuleInit). */
object SoundModule {
    @JvmField
    val module: Module = module {
    }
}
