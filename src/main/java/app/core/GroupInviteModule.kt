package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's GroupInvite part, in the app module list (AppModuleInit). */
object GroupInviteModule {
    @JvmField
    val module: Module = module {
    }
}
