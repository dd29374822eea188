package app.core

import fm.here.uicore.navigation.Destination

/** The navigator handed to the presenter of [destination]. */
class DestinationNavigator(
    val destination: Destination,
    navigator: com.slack.circuit.runtime.Navigator,
    handler: NavigationHandler,
) : Navigator, com.slack.circuit.runtime.Navigator by navigator, NavigationHandler by handler
