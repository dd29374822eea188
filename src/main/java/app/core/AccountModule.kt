package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Account part, in the app module list (AppModuleInit). */
object AccountModule {
    @JvmField
    val module: Module = module {
        includes(AccountScreens.module)
        includes(SettingsScreens.module)
    }
}
