/*
 * Hosts the Compose UI behind a splash screen picked by platform level. onCreate checks the
 * Repository status first: UNKNOWN ends the task and the process, and any other status goes into
 * the composed content, which shares a ResetLock with the splash listener. Deeplinks are opened on
 * first creation and on each new intent. The other public methods open links or intents and log
 * any failure.
 */
package fm.here.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.core.AppLog
import app.core.DeeplinkHandler
import app.core.ImageLoaderHost
import app.core.ImageLoaderProvider
import app.core.Enableable
import app.core.KoinComponentActivity
import app.core.LogInitializer
import app.core.Repository
import app.core.ResetLock
import app.core.SplashScreen
import app.core.SplashScreenApi31
import app.core.LinkNavigator.navigate as openDeeplink
import androidx.activity.compose.setContent as setComposeContent
import app.core.LinkNavigator
import kotlin.system.exitProcess
import org.koin.core.component.get
import org.koin.core.component.inject

class HereActivity: KoinComponentActivity() {
  val deeplinkHandler by inject<DeeplinkHandler>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // API 31 (S) and later get SplashScreenApi31, and older releases get SplashScreen.
    val splash = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      SplashScreenApi31(this)
    } else {
      SplashScreen(this)
    }
    splash.applySplashTheme()

    super.onCreate(savedInstanceState)

    // Only proceed once the status is known
    val repository = scope.get<Repository>()
    val status = repository.status
    // An UNKNOWN status stops startup before any content is set: the toast is shown, the task is
    // removed, the message is logged and the process exits with code 0.
    if (status == Repository.Status.UNKNOWN) {
      Toast.makeText(this@HereActivity, "Bad dog!", Toast.LENGTH_SHORT).show()
      finishAndRemoveTask()
      LogInitializer.instance.value
      AppLog.tag("HereActivity")
      AppLog.log("Bad dog!")
      exitProcess(0)
    }

    // The same lock goes into StoreAwareContent and into the splash listener, which is enabled
    // only while reset.value is false.
    val reset = ResetLock()
    setComposeContent {
      ImageLoaderHost(get<ImageLoaderProvider>()) {
        StoreAwareContent(status, reset)
      }
    }
    splash.attachListener(Enableable { !reset.value })

    // Check for deeplink only once on initialization (won't trigger on rotate)
    if (savedInstanceState == null) {
      // A null result means the intent carries no link; otherwise the link is opened, with
      // isHereLink passed as the third navigate argument.
      deeplinkHandler.handleIntent(intent)?.let {
        openDeeplink(this@HereActivity, it, deeplinkHandler.isHereLink(it))
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Runs for each intent delivered to the running activity, with no saved-state check, so every
    // such link is handled.
    deeplinkHandler.handleIntent(intent)?.let {
      openDeeplink(this@HereActivity, it, deeplinkHandler.isHereLink(it))
    }
  }

  /** Starts [activityClass] in a new task beside this one (API 24 and up). */
  fun launchAdjacent(activityClass: Class<*>) {
    if (Build.VERSION.SDK_INT < 24) {
      throw IllegalStateException("Not supported.")
    }
    startActivity(Intent(this as Context, activityClass).addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT or Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  /** Opens [uri] through the link navigator; a failure is logged, not thrown. */
  fun doLaunchLink(uri: Uri, forceBrowser: Boolean) {
    try {
      LinkNavigator.navigate(this, uri, forceBrowser)
    } catch (e: Exception) {
      AppLog.tag("HereActivity")
      AppLog.error("Could not navigate to link: $uri", e)
    }
  }

  /** Starts [intent]; a failure such as no matching activity is logged, not thrown. */
  fun launchIntent(intent: Intent) {
    try {
      startActivity(intent)
    } catch (e: Exception) {
      AppLog.tag("HereActivity")
      AppLog.error("Could not launch intent", e)
    }
  }

  companion object {
    const val DEFAULT_VALUE: Int = 0
  }
}
