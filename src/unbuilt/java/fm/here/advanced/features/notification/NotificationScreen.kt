package fm.here.advanced.features.notification

import __.NotificationManager
import __.noParameters
import __.registerViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenKind
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.popScreen
import org.koin.dsl.module

object NotificationScreen : ScreenWithViewModel<Arguments.None, NotificationViewModel>(
    "advanced/notification",
    ScreenKind.Default,
    orientation = Screen.Orientation.PortraitOrLandscape,
    viewModelClass = NotificationViewModel::class,
) {
    override val module = module {
        registerViewModel(::NotificationViewModel)
    }

    /**
     * This screen takes no arguments, so the view model is built with no parameters.
     */
    override fun viewModelParameters(args: Arguments.None) = noParameters()

    @Composable
    override fun Content(navigator: Navigator, viewModel: NotificationViewModel) {
        // Leaves this screen when the view model asks to go back
        LaunchedEffect(viewModel) {
            // Collection runs only while Content stays composed, and restarts if a different view
            // model instance is passed in.
            viewModel.navigationActions.collect {
                // Each new NavigationAction subtype needs its own branch here.
                when (it) {
                    is Message.NavigationAction.GoBack -> navigator.popScreen(NotificationScreen)
                }
            }
        }

        // Messages are routed by sub-interface. GoBack reaches the navigator only after the view
        // model emits it on navigationActions.
        NotificationView(
            viewModel.state,
            { message ->
                when (message) {
                    is Message.SetAction -> viewModel.handleAction(message)
                    is Message.NavigationAction -> viewModel.handleNavigationAction(message)
                }
            },
        )
    }

    data class State(
        val notificationManagerState: NotificationManager.State,
        val currentNotificationToken: String?,
        val profileNotificationToken: String?,
    )

    sealed interface Message {
        sealed interface SetAction : Message {
            data class SetNotificationManagerState(val value: NotificationManager.State) : SetAction
            data object ToggleEnabledOnThisDevice : SetAction
            data class SetCurrentNotificationToken(val value: String?) : SetAction
            data class SetProfileNotificationToken(val value: String?) : SetAction
        }

        sealed interface NavigationAction : Message {
            data object GoBack : NavigationAction
        }
    }
}
