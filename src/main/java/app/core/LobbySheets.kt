package app.core

import fm.here.ui.features.lobby.call.CallFriendsScreen
import fm.here.ui.features.lobby.call.CallFriendsSheet
import fm.here.ui.features.lobby.message.MessageFriendsScreen
import fm.here.ui.features.lobby.message.MessageFriendsSheet
import fm.here.ui.features.lobby.rooms.RoomsSheet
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
        factory<Presenter<*>>(TypeQualifier(MessageFriendsSheet::class)) { (_: MessageFriendsSheet, navigator: Navigator) ->
            ScreenStack(MessageFriendsScreen, listOf(MessageFriendsScreen::class), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(MessageFriendsSheet::class)) { EmptyResult.INSTANCE }
        factory<Presenter<*>>(TypeQualifier(CallFriendsSheet::class)) { (_: CallFriendsSheet, navigator: Navigator) ->
            ScreenStack(CallFriendsScreen, listOf(CallFriendsScreen::class), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(CallFriendsSheet::class)) { EmptyResult.INSTANCE }
    }
}
