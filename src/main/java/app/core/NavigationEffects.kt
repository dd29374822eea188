package app.core

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.slack.circuit.runtime.screen.Screen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** The back stack NavigationFactory.createNavigator starts from: [root] alone, kept across recreation. */
object BackStackFactory {
    @JvmStatic
    @Composable
    fun rememberBackStack(root: Screen): ScreenBackStack =
        rememberSaveable(saver = ScreenBackStack.Saver) { ScreenBackStack(ScreenBackStack.Record(root)) }
}

/** Composition locals of the app's UI: the part started while the navigator is up (none is provided by default). */
object UiCompositionLocals {
    @JvmField
    val localStartable: ProvidableCompositionLocal<Startable?> = staticCompositionLocalOf { null }
}

/** Keeps [startable] started while the navigator over [backStack] is shown. */
class StartableSyncJob(
    private val backStack: ScreenBackStack,
    private val startable: Startable?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val started = startable ?: return
        started.start()
        try {
            awaitCancellation()
        } finally {
            started.stop()
        }
    }
}

object OrientationEffects {
    /**
     * Applies [orientation] (the first full-screen entry's) to the activity: landscape only on tablets (smallest width
     * 600 dp and more), phones stay portrait; then [onOrientationReady] runs.
     */
    @JvmStatic
    @Composable
    fun observeOrientation(orientation: ScreenOrientation, onOrientationReady: () -> Unit) {
        val context = LocalContext.current
        LaunchedEffect(orientation) {
            var base = context
            while (base !is Activity && base is ContextWrapper) base = base.baseContext
            val activity = base as? Activity
            val tablet = context.resources.configuration.smallestScreenWidthDp >= 600
            activity?.requestedOrientation = when (orientation) {
                ScreenOrientation.LandscapeOnTabletsOnly ->
                    if (tablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ScreenOrientation.PortraitOrLandscape -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            onOrientationReady()
        }
    }
}
