package app.core

import dev.gitlive.firebase.database.FirebaseDatabase
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's Home part, in the app module list (AppModuleInit). */
object HomeModule {
    @JvmField
    val module: Module = module {
        // The lobby screen's presenter and renderer (LobbyScreen), in no module list of the first commit.
        includes(LobbyModule.module)
        includes(LobbySheets.module)
        includes(CreateRoomScreens.module)
        includes(NotificationOverlayModule.module)
        includes(LobbyBackgroundModule.module)
        // The lobby's config (images, caches, sounds the lobby and its screens read): its defaults, with the environment's
        // UI settings (rooms, media player, the website its shared links name, the video limit).
        single {
            val ui = get<EnvironmentConfig>().ui
            with(LobbyConfig.DEFAULT) {
                LobbyConfig(assets, caching, lobbyBackgroundConfig, ui.onboardingRoomId, ui.mediaPlayerPath, ui.newbieRoomId, soundEffects,
                    ui.websiteUrl, welcomeEnvironmentName, ui.videoCountLimitDefault)
            }
        }
        single { FirebaseDatabase(com.google.firebase.database.FirebaseDatabase.getInstance()) }
        // The room directory (Firestore boards) and the Supabase client RoomService checks its session with (a stand-in).
        single { FirebaseRoomService(get(), Dispatchers.IO) }
        single { SupabaseClient(get<EnvironmentConfig>().api.baseUrl, "") }
        // The lobby's rooms, in the authed scope: the REST room API and the memberships service over it and Firestore
        // (AuthedScopeModule2), the lobby's rooms, refreshed while observed (AuthedScopeInitializer), and the chats
        // (DiModule's AuthedScopeDefinition: ChatRepository).
        authedScope(AuthedScopeModule2.INSTANCE)
        authedScope(AuthedScopeInitializer.INSTANCE)
        includes(DiModule.appModule)
        KoinScopeKt.scope(this) {
            // Presence in rooms: the user's entry under status/{roomId}/{userId} of the Realtime Database.
            it.scoped { RoomPresenceWriter(get(), Dispatchers.IO, get()) }
            // Who is in which room: presence read back per room (one shared flow a room, held while observed).
            it.scoped { RoomStore(get(), get()) }
            // Rooms: RoomService over the directory, the room API and uploads; RoomRepository over it.
            it.scoped<DefaultChatSoundsApi> { get<Retrofit>().create(DefaultChatSoundsApi::class.java) }
            it.scoped { RoomService(get(), get(), get(), get(), get()) }
            it.scoped { RoomRepository(get(), get(), get(), get()) }
        }
        // The chats, in the authed scope: the REST chat API, the service over it, the storage and the realtime socket
        // (ScopedDependencyFactory2), the members seen.
        KoinScopeKt.scope(this) {
            it.scoped<ChatApi> { get<Retrofit>().create(ChatApi::class.java) }
            it.scoped<VibesApi> { get<Retrofit>().create(VibesApi::class.java) }
            it.scoped<EmoteApi> { get<Retrofit>().create(EmoteApi::class.java) }
            it.scoped(definition = ScopedDependencyFactory2.INSTANCE.definition<ChatService>())
            it.scoped { ChatMemberStore() }
            // The lobby's conversation list over the chats, the user's groups and the members' profiles.
            it.scoped { ConversationStateProvider(get(), get(), get(), get()) }
        }
    }
}
