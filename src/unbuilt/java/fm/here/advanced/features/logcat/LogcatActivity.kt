package fm.here.advanced.features.logcat

import __.ScreenActivity

/**
 * Host activity that FinishActivity closes and LaunchAdjacent opens.
 */
class LogcatActivity : ScreenActivity(LogcatScreen)
