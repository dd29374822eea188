package app.core

import fm.here.android.R
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.NavAction

/**
 * Opens the screen that matches a DebugEvent, using the destinations from the advanced module.
 */
class SettingsNavigationLambda(
  val presenter: ConnectionScreenFactory,
  val event: AccountEvent
) {
  suspend operator fun invoke() {
    val result = presenter.advanced.fetch()
    if (result.isSuccess) {
      val advanced = result.getOrNull() as DestinationProvider
      if (event is DebugEvent.OnLogcatClick) {
        // Switches to an activity of that class if one was already created
        val activityClass = advanced.activityClass
        // Only the Logcat event checks for an existing activity. If one matches, the destination
        // lookup below is skipped.
        val cachedActivity = presenter.activityTracker.createdFlow.value.firstOrNull {
          it.javaClass == activityClass.java
        }
        if (cachedActivity != null) {
          presenter.navigator.navigate(NavAction.AdjacentActivity(advanced.activityClass.java))
          return
        }
      }
      // A non-DebugEvent throws ClassCastException here.
      val destination: Destination = when (event as DebugEvent) {
        DebugEvent.OnContactsClick -> advanced.contactsDestination()
        DebugEvent.OnCrashDummyClick -> advanced.crashDummyDestination()
        DebugEvent.OnDynamicConfigClick -> advanced.dynamicConfigDestination()
        DebugEvent.OnEnvironmentClick -> advanced.environmentDestination()
        DebugEvent.OnFeatureFlagsClick -> advanced.featureFlagsDestination()
        DebugEvent.OnImageCacheClick -> advanced.imageCacheDestination()
        DebugEvent.OnLogcatClick -> advanced.logcatDestination()
        DebugEvent.OnNotificationClick -> advanced.notificationDestination()
        DebugEvent.OnStoredPrefsClick -> advanced.storedPrefsDestination()
      }
      presenter.navigator.navigate(destination)
    } else {
      // If the advanced module can't be fetched, a toast is shown and nothing is navigated.
      Toasts.show(presenter.context, R.string.failed_to_get_advanced_module)
    }
  }
}
