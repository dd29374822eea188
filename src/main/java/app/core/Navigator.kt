package app.core

import com.slack.circuit.runtime.screen.Screen

/** The navigator a presenter gets: a Circuit navigator that also takes [navigate] and [dispatch]. */
interface Navigator : com.slack.circuit.runtime.Navigator {
    fun navigate(screen: Screen) = goTo(screen)

    fun dispatch(screen: Screen) = goTo(screen)

    /** Closes the screen (the share landing's name for pop). */
    fun navigateBack(result: com.slack.circuit.runtime.screen.PopResult?) = pop(result)

    /** Closes the screen (the group members' name for pop). */
    fun back(result: com.slack.circuit.runtime.screen.PopResult?) = pop(result)
}
