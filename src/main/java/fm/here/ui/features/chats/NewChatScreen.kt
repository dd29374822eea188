/*
 * Defines the new-chat screen as a navigation screen tied to its view model through a dependency
 * module. Events from the view arrive as Loaded or Action messages: Loaded ones go to onMessage
 * and Action ones to onAction. Separately, the view model's actions flow is collected inside an
 * effect and turned into navigation, either going back or opening a chat. State holds the data the
 * view renders.
 */
package fm.here.ui.features.chats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect as Effect

import app.core.ChatSummary as Chat
import app.core.ConnectionState as OnlineStatus
import app.core.UserId
import app.core.UserProfile2 as Profile
import kotlinx.collections.immutable.ImmutableMap as FrozenMap
import kotlinx.collections.immutable.ImmutableSet as FrozenSet
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as ArgumentValues
import org.koin.core.parameter.emptyParametersHolder as noArgumentValues
import org.koin.dsl.module

import fm.here.ui.features.chats.chat.ChatScreen
import fm.here.ui.features.chats.chat.ChatScreenKt.chatDestination
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack
import fm.here.uibase.navigation.navigate

object NewChatScreen : ScreenWithViewModel<Arguments.None, NewChatViewModel>(
    name = "chat/new",
    transition = ScreenTransition.Default,
    viewModelClass = NewChatViewModel::class,
) {

    /**
     * Registers the view model with NewChatViewModelFactory as its definition, and screenModule
     * returns this same module on every call.
     */
    val module: DependencyModule = module {
        viewModel(definition = NewChatViewModelFactory)
    }

    override fun screenModule(): DependencyModule = module

    /**
     * Arguments.None carries nothing, so the view model gets an empty parameter holder.
     */
    override fun createState(args: Arguments.None): ArgumentValues = noArgumentValues()

    @Composable
    override fun Content(navigator: Navigator, viewModel: NewChatViewModel) {
        // Navigates for every action the view model emits.
        Effect(viewModel.actions) {
            // Collection restarts only when the actions object changes, since that object is the
            // effect key. CreateChat opens a new chat for the chosen user ids, while OpenChat
            // opens an existing chat by its id.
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
        /**
         * Loaded messages deliver data to the view model: friends, profiles keyed by user id, and
         * existing chats keyed by a set of user ids.
         */
        sealed interface Loaded : Message {
            class FriendsLoaded(
                val friends: Friends,
            ) : Loaded

            class ProfilesLoaded(
                val profiles: FrozenMap<UserId, Profile>,
            ) : Loaded

            class ChatsLoaded(
                val chats: FrozenMap<FrozenSet<UserId>, Chat>,
            ) : Loaded
        }

        sealed interface Action : Message {
            class OpenChat(
                val chatId: String,
            ) : Action


            data object GoBack : Action

            class CreateChat(val userIds: FrozenSet<UserId>) : Action
        }
    }

    /**
     * existingChats uses the same set-of-user-ids key as ChatsLoaded, so a chat for a given group
     * of users can be found directly by that set.
     */
    data class State(
        val friends: Friends,
        val onlineStatuses: FrozenMap<UserId, OnlineStatus>,
        val profiles: FrozenMap<UserId, Profile>,
        val existingChats: FrozenMap<FrozenSet<UserId>, Chat>,
    )
}
