package app.core

import com.slack.circuit.runtime.screen.Screen

/** The navigator a presenter gets: a Circuit navigator that also takes [navigate] and [dispatch]. */
interface Navigator : com.slack.circuit.runtime.Navigator {
    fun navigate(screen: Screen) = goTo(screen)

    fun dispatch(screen: Screen) = goTo(screen)
}
