package app.core

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's Requests part, in the app module list (AppModuleInit). */
object RequestsModule {
    @JvmField
    val module: Module = module {
        // Friends and friend requests, in the authed scope: the REST API, the Firestore requests, the online states
        // and the repository the lobby and the profile read.
        KoinScopeKt.scope(this) {
            it.scoped<FriendsApi> { get<Retrofit>().create(FriendsApi::class.java) }
            it.scoped { FriendRequestsRepository(get()) }
            it.scoped { FriendsService(get(), get()) }
            it.scoped { FriendsCache() }
            it.scoped { FriendsRepository(get(), get(), get(), get(), get(), get()) }
        }
    }
}
