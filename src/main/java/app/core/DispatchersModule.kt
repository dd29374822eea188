package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.dsl.onClose

/** Koin definitions of the app's coroutine scope and dispatchers, in the app module list (AppModuleInit). */
object DispatchersModule {
    @JvmField
    val module: Module = module {
        // The app-wide scope: lives as long as the process; one failed child does not cancel the rest.
        // Closing Koin ends it, so nothing of a closed graph goes on collecting.
        single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) } onClose { it?.cancel() }
    }
}
