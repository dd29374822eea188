package fm.here.advanced.features.logcat

import android.content.Context

import fm.here.advanced.features.logcat.LogcatScreen.Message.NavigationEvent
import fm.here.uicore.navigation.NavAction
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.goBack as popScreen

import kotlinx.coroutines.flow.FlowCollector

/** Collects effects from the view model and handles navigation events */
class EffectCollector(
  private val context: Context,
  private val navigator: Navigator,
) : FlowCollector<NavigationEvent> {
  override suspend fun emit(value: NavigationEvent) {
    when (value) {
      NavigationEvent.FinishActivity -> {
        // Throws if no LogcatActivity is in the context chain, so this event must only be emitted
        // while that activity hosts the screen.
        context.findActivity<LogcatActivity>()!!.finish()
      }

      NavigationEvent.GoBack -> {
        navigator.popScreen(LogcatScreen)
      }

      NavigationEvent.LaunchAdjacent -> {
        // First leave this screen, then reopen it in an adjacent activity
        navigator.popScreen(LogcatScreen)
        // LogcatActivity shows LogcatScreen itself, so the log view moves to the new activity.
        navigator.goTo(
          NavAction.AdjacentActivity(
            LogcatActivity::class.java,
          ),
        )
      }
    }
  }
}
