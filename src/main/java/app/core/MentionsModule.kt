package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Mentions part, in the app module list (AppModuleInit). */
object MentionsModule {
    @JvmField
    val module: Module = module {
    }
}
