package app.core

import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's Home part, in the app module list (AppModuleInit). */
object HomeModule {
    @JvmField
    val module: Module = module {
        // The lobby's config (images, caches, sounds the lobby and its screens read): its defaults, as nothing in the
        // build maps the remote config to one.
        single { LobbyConfig.DEFAULT }
        // The lobby's rooms, in the authed scope (as AuthedScopeModule2 declares them): the REST room API and the
        // memberships service over it and Firestore.
        KoinScopeKt.scope(this) {
            it.scoped<RoomApi> { get<Retrofit>().create(RoomApi::class.java) }
            it.scoped { LobbyService(get(), Dispatchers.IO, get()) }
        }
    }
}
