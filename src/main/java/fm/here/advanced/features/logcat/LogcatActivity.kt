/*
 * Hosts LogcatScreen as its own standalone screen activity.
 */
package fm.here.advanced.features.logcat

import fm.here.uibase.navigation.ScreenActivity

class LogcatActivity : ScreenActivity(LogcatScreen)
