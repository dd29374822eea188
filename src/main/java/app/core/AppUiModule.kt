package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's AppUi part, in the app module list (AppModuleInit). */
object AppUiModule {
    @JvmField
    val appModule: Module = module {
        // the navigation (Circuit) and the start screens
        includes(StartUiModule.module)
    }
}
