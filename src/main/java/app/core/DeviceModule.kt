package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of what the app knows about this installation, in the app module list. */
object DeviceModule {
    @JvmField
    val module: Module = module {
        single { Repository.of(androidContext()) }
    }
}
