package app.core

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's GroupMembers part, in the app module list (AppModuleInit). */
object GroupMembersModule {
    @JvmField
    val module: Module = module {
        // The group screens' presenters and renderers, in no module list of the first commit.
        includes(CreateGroupModule.module, GroupModule.module, GroupSettingsModuleKt.groupSettingsModule, GroupRoomsModule.module, GroupScreens.module)
        // Groups, in the authed scope: the user's groups and the service under them (AuthedScopeModule5) over the
        // REST groups API, the room API, uploads and the realtime socket.
        authedScope(AuthedScopeModule5.INSTANCE)
        KoinScopeKt.scope(this) {
            it.scoped<GroupsApi> { get<Retrofit>().create(GroupsApi::class.java) }
            // The vibes a new group picks from (as AuthedScopeModule declares VibesRepository).
            it.scoped { VibesService(get()) }
            it.scoped { VibesRepository(get()) }
            // The mural remix pieces (the first commit's ServiceLocatorFactory), over Storage.
            it.scoped { FetchAllRemixes(MuralRemixService(get())) }
            @Suppress("UNCHECKED_CAST")
            it.scoped(definition = ServiceLocatorFactory.INSTANCE as org.koin.core.definition.Definition<MuralRemixRepository>)
        }
    }
}
