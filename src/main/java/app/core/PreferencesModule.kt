package app.core

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's stored settings, in the app module list (AppModuleInit). */
object PreferencesModule {
    @JvmField
    val module: Module = module {
        single<StoredPreferences> {
            StoredPrefsImpl(get(), PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("prefs") })
        }
    }
}
