package fm.here.uibase.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen as CircuitScreen
import fm.here.uicore.navigation.NavAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * An activity that shows one legacy [screen] (LogcatActivity: the log viewer in its own window; no file holds it):
 * leaving the screen finishes the activity; an activity it opens is started beside this one.
 */
open class ScreenActivity(private val screen: ScreenWithViewModel<Arguments.None, *>) : ComponentActivity() {
    private val navigator = object : Navigator {
        override fun goTo(screen: CircuitScreen) {
            if (screen is NavAction.AdjacentActivity) {
                startActivity(Intent(this@ScreenActivity, screen.activityClass).addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        override fun pop(result: PopResult?): CircuitScreen? { finish(); return null }
        override fun peek(): CircuitScreen? = screen
        override fun peekBackStack(): ImmutableList<CircuitScreen> = persistentListOf(screen)
        override fun resetRoot(newRoot: CircuitScreen, saveState: Boolean, restoreState: Boolean): ImmutableList<CircuitScreen> = persistentListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Surface { screen.content(Arguments.None, navigator, Modifier) } }
    }
}
