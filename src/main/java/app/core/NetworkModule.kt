package app.core

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's network access, in the app module list (AppModuleInit). */
object NetworkModule {
    @JvmField
    val module: Module = module {
        single { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        single { ConnectivityMonitor(get(), get()) }
    }
}
