package app.core

import com.slack.circuit.runtime.screen.Screen

/** The app's name for a navigation screen: a Circuit [Screen]. */
interface ScreenRef : Screen
