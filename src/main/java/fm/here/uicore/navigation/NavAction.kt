/*
 * Navigation steps that leave the screen stack: an external intent, a link with an option to force
 * a browser, or an adjacent activity class.
 */
package fm.here.uicore.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NavAction : HereScreen {
    /**
     * Prints only the class name, so intents and URLs never appear in string output.
     */
    final override fun toString(): String = javaClass.simpleName

    @Parcelize
    data class ExternalIntent(val intent: Intent) : NavAction()

    @Parcelize
    data class LaunchLink(val url: Uri, val forceBrowser: Boolean) : NavAction()

    @Parcelize
    data class AdjacentActivity(val activityClass: Class<out Activity>) : NavAction()
}
