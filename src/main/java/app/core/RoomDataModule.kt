package app.core

import fm.here.ui.features.room.EditRoomSheet
import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay
import fm.here.ui.features.room.RoomBouncerPresenter
import fm.here.ui.features.room.RoomBouncerScreen
import fm.here.ui.features.room.RoomScreen
import fm.here.ui.features.room.feed.RoomFeedSheet
import fm.here.ui.features.room.members.RoomMembersPresenter
import fm.here.ui.features.room.members.RoomMembersSheet
import fm.here.ui.features.room.waitlist.RoomWaitlistSheet
import fm.here.ui.features.room.decor.RoomDecorSheet
import fm.here.ui.features.room.mediaplayer.YouTubeSearchSheet
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.onClose
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Koin definitions of the app's RoomData part, in the app module list (AppModuleInit). */
object RoomDataModule {
    @JvmField
    val roomModule: Module = module {
        // The room bouncer: its presenter over the signed-in user's room repository and waitlist, and its UI.
        factory<Presenter<*>>(TypeQualifier(RoomBouncerScreen::class)) { params ->
            val authed = KoinScopeKt.resolveScope(this)
            RoomBouncerPresenter(params.get(), params.elementAt(1, Navigator::class), authed.get(), authed.get())
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(RoomBouncerScreen::class), RoomBouncerFactory(2) as Definition<StateRenderer3<*>>)
        // A room's canvas elements, in the authed scope: the board element service (Firestore boards/{id}/elements,
        // Storage) and the repository over it (AuthedScopeModule4).
        single(definition = SingletonDefinition.INSTANCE.definition<kotlinx.datetime.Clock>())
        KoinScopeKt.scope(this) { it.scoped { BoardApi(get(), FirebaseStorage.getInstance()) } }
        authedScope(AuthedScopeModule4.INSTANCE)
        // The room the user is in (RoomScope.enterRoom sets it; RoomScopeStarter opens and closes the in-room scope on
        // it; ExitRoomAction clears it and removes the user's camera and screen share from the board).
        KoinScopeKt.scope(this) { it.scoped { SessionState(get(), get()) } }
        // The in-room scope (as RoomModule declares it under KoinScopes.roomQualifier): its own coroutines, closed with
        // it, and the user's presence in the room (written while the scope is open).
        scope(KoinScopes.roomQualifier) {
            scoped<CoroutineScope> { CoroutineScope(SupervisorJob() + ImmediateDispatcher.INSTANCE) }
            // Closing the scope retracts the user's presence (on the authed scope's coroutines: the room's are cancelled).
            scoped { RoomPresenceManager(get(), get<RoomId>().token, get(), get(), get(), get()) } onClose { presence ->
                org.koin.core.context.GlobalContext.getOrNull()?.getScopeOrNull(AuthedScope.qualifier.value)?.takeUnless { it.closed }
                    ?.get<CoroutineScope>()?.launch { presence?.close() }
            }
            // The room's feed (Firestore boards/{id}/feedItems) and its repository for the signed-in user.
            scoped { RoomFeedItemService(get(), kotlinx.coroutines.Dispatchers.IO) }
            scoped<RoomFeedItemRepository> { ServiceResolver.instance.invoke(this, it) as RoomFeedItemRepository }
            // The calls made from the room (its call sheet, RoomCallModule's).
            scoped { CallRepository() }
            // The room screen's view model (RoomPresenter's RoomScopeViewModel): clearing it exits the room.
            viewModel { ExitRoomAction(get(), get(), get<RoomId>().token, get(), get(), get()) }
        }
        // The room's feed sheet: the feed presenter over the in-room scope's repository, as the first commit's
        // sheet state (ChatState5) and UI (StateContentRenderer: the messages and the input).
        factory<Presenter<*>>(TypeQualifier(RoomFeedSheet::class)) {
            val room = KoinScopes.getScope()
            val feed = RoomFeedPresenter(room.getOrNull(), room.getOrNull(), null, room.get(), room.getOrNull(), null, null, room.get<RoomId>().token, room.get(), room.getOrNull())
            RoomFeedSheetPresenter(feed, room.getOrNull(), room.getOrNull(), it.elementAt(1, Navigator::class))
        }
        factory<StateRenderer3<*>>(TypeQualifier(RoomFeedSheet::class)) { StateContentRenderer.INSTANCE }
        // The room's members sheet: who is here, who isn't, who waits to join (the authed scope's waitlist), and its UI.
        val members: Definition<Presenter<*>> = { params ->
            val room = KoinScopes.getScope()
            val roomId = room.get<RoomId>().token
            val waitlist = RoomWaitlistPresenter(roomId, KoinScopeKt.resolveScope(this).get(), room.get())
            RoomMembersPresenter(room.get(), room.get(), room.get(), androidContext().resources, roomId, room.get(), room.get(),
                room.get(), room.get(), room.get(), room.get(), waitlist, params.elementAt(1, Navigator::class))
        }
        factory(TypeQualifier(RoomMembersSheet::class), definition = members)
        factory<StateRenderer3<*>>(TypeQualifier(RoomMembersSheet::class)) { RoomMembersContent.INSTANCE }
        // The waitlist sheet (opened while someone waits to join) is the same sheet.
        factory(TypeQualifier(RoomWaitlistSheet::class), definition = members)
        factory<StateRenderer3<*>>(TypeQualifier(RoomWaitlistSheet::class)) { RoomMembersContent.INSTANCE }
        // The room's rename sheet: its presenter for the in-room scope's room, over the room service, and its UI.
        factory<Presenter<*>>(TypeQualifier(EditRoomSheet::class)) { params ->
            val resolver = EditRoomPresenter.Resolver(KoinScopeKt.resolveScope(this).get())
            EditRoomPresenter(KoinScopes.getScope().get<RoomId>().token, resolver, resolver, params.elementAt(1, Navigator::class))
        }
        factory<StateRenderer3<*>>(TypeQualifier(EditRoomSheet::class)) { EditRoomUi }
        // The focused artboard: its model (room scope services, the overlay) and its UI.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(FocusedArtboardOverlay::class), FocusedArtboardOverlayFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(FocusedArtboardOverlay::class)) { FocusedArtboardUi() }
        // The room's decor sheet: the decor in Storage by category, a pick handed back to the canvas.
        factory<Presenter<*>>(TypeQualifier(RoomDecorSheet::class)) { (sheet: RoomDecorSheet, navigator: Navigator) ->
            RoomDecorPresenter(sheet, navigator, RoomDecorRepository(RoomDecorService(get())), get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(RoomDecorSheet::class)) { RoomDecorSheetUi() }
        // The room player's video search sheet: the first commit's presenter over the video search.
        factory<Presenter<*>>(TypeQualifier(YouTubeSearchSheet::class)) { (sheet: YouTubeSearchSheet, navigator: Navigator) ->
            YouTubeSearchSheetBinder(get(), navigator, sheet, get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(YouTubeSearchSheet::class)) { YouTubeSearchSheetUi() }
        // The room screen is RoomModule's (RoomScreenFactory: RoomPresenter, RenderFactory: RoomContent).
    }
}
