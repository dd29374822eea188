package app.core

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's GroupMembers part, in the app module list (AppModuleInit). */
object GroupMembersModule {
    @JvmField
    val module: Module = module {
        // The group screens' presenters and renderers, in no module list of the first commit.
        includes(CreateGroupModule.module, GroupModule.module, GroupScreens.module)
        // Groups, in the authed scope (as AuthedScopeModule5 declares the groups repository): the REST groups API
        // and the service over it, the room API and uploads; the user's groups over them and the realtime socket.
        KoinScopeKt.scope(this) {
            it.scoped<GroupsApi> { get<Retrofit>().create(GroupsApi::class.java) }
            it.scoped { GroupsService(get(), get(), get(), get()) }
            it.scoped { GroupsRepository(get(), get(), get(), get()) }
            // The vibes a new group picks from (as AuthedScopeModule declares VibesRepository).
            it.scoped { VibesService(get()) }
            it.scoped { VibesRepository(get()) }
        }
    }
}
