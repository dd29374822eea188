package fm.here.ui.features.chats

import androidx.compose.runtime.Composable

import `__`.ArgumentValues
import `__`.Chat
import `__`.DependencyModule
import `__`.Effect
import `__`.Friends
import `__`.FrozenMap
import `__`.FrozenSet
import `__`.OnlineStatus
import `__`.Profile
import `__`.UserId
import `__`.module
import `__`.noArgumentValues
import `__`.registerViewModel

import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.chats.chat.chatDestination
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack
import fm.here.uibase.navigation.navigate

object NewChatScreen : ScreenWithViewModel<Arguments.None, NewChatViewModel>(
    route = "chat/new",
    transition = ScreenTransition.Default,
    viewModelKClass = NewChatViewModel::class,
) {

    override val module: DependencyModule = module {
        registerViewModel(NewChatViewModelFactory)
    }

    /**
     * The route takes no arguments, so none are encoded.
     */
    override fun argumentValues(args: Arguments.None): ArgumentValues = noArgumentValues()

    @Composable
    override fun Content(navigator: Navigator, viewModel: NewChatViewModel) {
        // Navigates for every action the view model emits.
        Effect(viewModel.actions) {
            // collect suspends for as long as the effect runs, so actions are handled one at a
            // time, in the order emitted.
            viewModel.actions.collect { action ->
                when (action) {
                    is Message.Action.GoBack -> navigator.goBack(NewChatScreen)
                    is Message.Action.CreateChat ->
                        navigator.navigate(ChatScreen.destination(ChatScreen.Arguments.New(action.userIds)))
                    is Message.Action.OpenChat -> navigator.navigate(chatDestination(action.chatId))
                }
            }
        }

        NewChatView(
            viewModel.state,
            onEvent = { message ->
                when (message) {
                    is Message.Loaded -> viewModel.onMessage(message)
                    is Message.Action -> viewModel.onAction(message)
                }
            }
        )
    }

    sealed interface Message {
        sealed interface Loaded : Message {
            class FriendsLoaded(
                val friends: Friends,
            ) : Loaded

            class ProfilesLoaded(
                val profiles: FrozenMap<UserId, Profile>,
            ) : Loaded

            /**
             * Chats are keyed by their set of participants, so member order does not affect
             * finding an existing chat.
             */
            class ChatsLoaded(
                val chats: FrozenMap<FrozenSet<UserId>, Chat>,
            ) : Loaded
        }

        sealed interface Action : Message {
            class OpenChat(
                val chatId: String,
            ) : Action


            data object GoBack : Action

            /**
             * Carries participants rather than a chat id. The chat screen receives them through
             * Arguments.New.
             */
            class CreateChat(val userIds: FrozenSet<UserId>) : Action
        }
    }

    /**
     * existingChats uses the same participant-set keys as ChatsLoaded.
     */
    data class State(
        val friends: Friends,
        val onlineStatuses: FrozenMap<UserId, OnlineStatus>,
        val profiles: FrozenMap<UserId, Profile>,
        val existingChats: FrozenMap<FrozenSet<UserId>, Chat>,
    )
}
