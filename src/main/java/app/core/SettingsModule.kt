package app.core

import org.koin.android.ext.koin.androidContext
import kotlinx.coroutines.runBlocking
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's environment and feature switches, in the app module list. */
object SettingsModule {
    @JvmField
    val module: Module = module {
        // The environment selection: the stored choice, else the environment_id setting.
        single {
            val stored = runBlocking { get<StoredPreferences>().environmentId.get() }
            Environments.selection(androidContext(), AppSettings(androidContext(), stored))
        }
        single<Selection> { get<LocaleSelection>() }
        single<EnvironmentConfig> { get<LocaleSelection>().selected }
        single { FeatureFlags(get<Repository>().store) }
        // Remote config (ServiceDefinition): fetched at start once connected; until then, or when it fails, the defaults hold.
        single { Preferences(get()) }
        single(createdAtStart = true, definition = ServiceDefinition.INSTANCE.definition<ConfigCatProxy>())
    }
}
