package app.core

import org.koin.core.module.Module
import org.koin.dsl.onClose
import org.koin.dsl.module

/** Koin definitions of the app's Sync part, in the app module list (AppModuleInit). */
object SyncModule {
    @JvmField
    val module: Module = module {
        // The realtime socket, in the authed scope (as AuthedScopeConfig declares the ScopeProvider), closed with it.
        KoinScopeKt.scope(this) {
            it.scoped<ScopeProvider> { RealtimeSocket(get(), get(), get()) } onClose { socket -> (socket as? RealtimeSocket)?.close() }
        }
    }
}
