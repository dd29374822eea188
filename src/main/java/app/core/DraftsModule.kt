package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Drafts part, in the app module list (AppModuleInit). */
object DraftsModule {
    @JvmField
    val module: Module = module {
    }
}
