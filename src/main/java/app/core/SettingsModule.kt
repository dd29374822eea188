package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's environment and feature switches, in the app module list. */
object SettingsModule {
    @JvmField
    val module: Module = module {
        single { LocalEnvironment.create(androidContext()) }
        single { FeatureFlags(get<Repository>().store) }
    }
}
