package app.core

import fm.here.ui.features.createroom.FinalizeNewRoomScreen
import fm.here.ui.features.lobby.call.CallFriendsScreen
import fm.here.ui.features.lobby.call.CallFriendsSheet
import fm.here.ui.features.lobby.message.MessageFriendsScreen
import fm.here.ui.features.lobby.message.MessageFriendsSheet
import fm.here.ui.features.lobby.rooms.RoomsScreen
import fm.here.ui.features.lobby.rooms.RoomsSheet
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import kotlinx.collections.immutable.persistentSetOf
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions of the sheets the lobby opens (no module of the first commit registers them): each sheet hosts its
 * own back stack (ScreenStack, drawn by EmptyResult) starting at its screen. RoomsSheet's come from the first commit's
 * RoomsNavFactory / RoomsSheetFactory; the message and call sheets' are built the same way. HomeModule includes it.
 */
object LobbySheets {
    @JvmField
    val module: Module = module {
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(RoomsSheet::class), RoomsNavFactory(2) as Definition<Presenter<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(RoomsSheet::class), RoomsSheetFactory(2) as Definition<StateRenderer3<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(RoomsScreen::class), RoomsViewModelFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(RoomsScreen::class)) { RoomsScreenUi }
        factory<Presenter<*>>(TypeQualifier(MessageFriendsSheet::class)) { (_: MessageFriendsSheet, navigator: Navigator) ->
            ScreenStack(MessageFriendsScreen, listOf(MessageFriendsScreen::class), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(MessageFriendsSheet::class)) { EmptyResult.INSTANCE }
        factory<Presenter<*>>(TypeQualifier(MessageFriendsScreen::class)) { (_: MessageFriendsScreen, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            MessageFriendsPresenter(authed.get(), authed.get(), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(MessageFriendsScreen::class)) { MessageFriendsUi.INSTANCE }
        factory<Presenter<*>>(TypeQualifier(CallFriendsSheet::class)) { (_: CallFriendsSheet, navigator: Navigator) ->
            ScreenStack(CallFriendsScreen, listOf(CallFriendsScreen::class, TemplatePickerScreen::class, FinalizeNewRoomScreen::class), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(CallFriendsSheet::class)) { EmptyResult.INSTANCE }
        // The call panel: the friends to call, and the friend picker's rooms to call them into.
        factory<Presenter<*>>(TypeQualifier(CallFriendsScreen::class)) { (_: CallFriendsScreen, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            CallFriendsPresenter(
                authed.get(), authed.get(),
                FriendPicker(get(), Analytics.InviteSource.Friends, authed.get(), persistentSetOf<UserId>(), authed.get(), navigator,
                    authed.get(), authed.get(), authed.get()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(CallFriendsScreen::class), CallFriendsFactory(2) as Definition<StateRenderer3<*>>)
    }
}
