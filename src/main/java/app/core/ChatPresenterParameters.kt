package app.core

import fm.here.ui.features.chats.chat.ChatRoute
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters ChatDestinationProvider gets a chat's input presenter with: its route and the navigator. */
class ChatPresenterParameters(private val route: ChatRoute, private val navigator: Navigator) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(route, navigator)
}
