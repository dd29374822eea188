/*
 * A navigation screen for notification settings: it registers its view model with Koin, needs no
 * construction parameters, and renders NotificationView from the view model's state. Messages
 * raised by the view go back to the view model, split by sealed subtype. A navigation action the
 * view model emits is collected and pops this screen.
 */
package fm.here.advanced.features.notification

import app.core.NotificationManager
import org.koin.androidx.viewmodel.dsl.viewModelOf as registerViewModel
import org.koin.core.parameter.emptyParametersHolder as noParameters
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack as popScreen
import org.koin.dsl.module

object NotificationScreen : ScreenWithViewModel<Arguments.None, NotificationViewModel>(
    "advanced/notification",
    ScreenTransition.Default,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape,
    viewModelClass = NotificationViewModel::class,
) {
    override fun screenModule() = module {
        // The constructor reference lets Koin supply the view model's constructor arguments from
        // its graph.
        registerViewModel(::NotificationViewModel)
    }

    override fun createState(arguments: Arguments.None) = noParameters()

    @Composable
    override fun Content(navigator: Navigator, viewModel: NotificationViewModel) {
        // Leaves this screen when the view model asks to go back
        LaunchedEffect(viewModel) {
            // The collection is tied to the composition and restarts only when a different view
            // model instance is passed in.
            viewModel.navigationActions.collect {
                when (it) {
                    is Message.NavigationAction.GoBack -> navigator.popScreen(NotificationScreen)
                }
            }
        }

        // SetAction messages go to handleAction and NavigationAction messages go to
        // handleNavigationAction, so each message reaches exactly one handler.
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

    /**
     * Both tokens are nullable, so either may be absent.
     */
    data class State(
        val notificationManagerState: NotificationManager.Status,
        val currentNotificationToken: String?,
        val profileNotificationToken: String?,
    )

    sealed interface Message {
        sealed interface SetAction : Message {
            data class SetNotificationManagerState(val value: NotificationManager.Status) : SetAction
            data object ToggleEnabledOnThisDevice : SetAction
            data class SetCurrentNotificationToken(val value: String?) : SetAction
            data class SetProfileNotificationToken(val value: String?) : SetAction
        }

        /**
         * GoBack is currently the only navigation action, and it returns to the previous screen.
         */
        sealed interface NavigationAction : Message {
            data object GoBack : NavigationAction
        }
    }
}
