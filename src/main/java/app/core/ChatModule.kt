package app.core

import fm.here.advanced.LegacyScreenPresenter
import fm.here.advanced.LegacyScreenUi
import fm.here.ui.features.chats.ChatsScreen
import fm.here.ui.features.chats.NewChatScreen
import fm.here.ui.features.chats.ChatsSheet
import fm.here.ui.features.chats.chat.ChatMessageOptionsSheet
import fm.here.ui.features.chats.chat.ChatMessagesPresenter
import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.chats.chat.ChatRoute
import fm.here.ui.features.chats.chat.PendingMessagesPresenter
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Koin definitions of the app's Chat part, in the app module list (AppModuleInit). */
object ChatModule {
    @JvmField
    val module: Module = module {
        // The chat screen (ChatScreen.Existing and .New): its presenter and UI, qualified by the destination.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(ChatScreen::class), ChatScreenFactory(2) as Definition<Presenter<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(ChatScreen::class), ChatScreenFactory2(2) as Definition<StateRenderer3<*>>)
        // The chat list sheet (its own stack from ChatsScreen) and the list: the first commit's factories.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(ChatsSheet::class), ChatsFactory(2) as Definition<Presenter<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(ChatsSheet::class), ChatsSheetFactory(2) as Definition<StateRenderer3<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(ChatsScreen::class), ChatsScreenFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(ChatsScreen::class)) { ChatsUi.INSTANCE }
        // A new chat with friends picked (a legacy uibase screen: its view model, and the app's presenter and UI for it).
        includes(NewChatScreen.screenModule())
        factory<Presenter<*>>(TypeQualifier(NewChatScreen::class)) { (screen: NewChatScreen, navigator: com.slack.circuit.runtime.Navigator) ->
            LegacyScreenPresenter(screen, navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(NewChatScreen::class)) { LegacyScreenUi() }
        // A message's options (reactions, delete): the sheet's presenter and UI.
        factory<Presenter<*>>(TypeQualifier(ChatMessageOptionsSheet::class)) { (screen: ChatMessageOptionsSheet, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            ChatMessageOptionsPresenter(screen, navigator, authed.get(), authed.get(), authed.get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(ChatMessageOptionsSheet::class)) { ChatMessageOptionsUi.INSTANCE }
        // A chat's messages presenter (made with the chat's id and the navigator) and the user's message style, in the authed scope.
        KoinScopeKt.scope(this) {
            @Suppress("UNCHECKED_CAST")
            it.factory(definition = ChatViewModelFactory.INSTANCE as Definition<ChatMessagesPresenter>)
            // A chat's input presenter for its route (ChatDestinationProvider's, with ChatPresenterParameters).
            it.factory { (route: ChatRoute, navigator: Navigator) ->
                PendingMessagesPresenter(MessageStore(get(), route), get(), get(), get(), route, navigator, get(), get())
            }
            it.scoped { MessageStyleRepository() }
        }
    }
}
