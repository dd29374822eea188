package app.core

import com.slack.circuit.runtime.screen.Screen

/** The navigator a presenter gets: a Circuit navigator that also takes [navigate]. */
interface Navigator : com.slack.circuit.runtime.Navigator {
    fun navigate(screen: Screen) = goTo(screen)
}
