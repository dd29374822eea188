package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links outside the app. */
object LinkNavigator {
    /**
     * Views [uri] with whatever handles it; with [forceBrowser] only a browser is asked, so a
     * link the app itself handles still opens in the browser.
     */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, forceBrowser: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (forceBrowser) {
            intent.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        }
        context.startActivity(intent)
    }
}
