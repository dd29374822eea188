// The app's page in the system settings (the sticker maker's GoToSettings; no file holds it), written from its call.
package fm.here.uicore.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.core.Navigator
import org.koin.core.context.GlobalContext

object AppSettings {
    /** Opens this app's details in the system settings, where a denied permission is granted. */
    @JvmStatic
    fun open(navigator: Navigator, packageName: String) {
        val context = GlobalContext.get().get<Context>()
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
