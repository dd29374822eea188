package fm.here

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fm.here.ui.HereActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start path: a signed-out launch of HereActivity (through HereApp) ends on the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  // HereApp starts Koin once a process; each test's application starts it anew
  @After
  fun stopApp() {
    stopKoin()
  }

  @Test
  fun signedOutLaunchShowsWelcome() {
    val activity = Robolectric.buildActivity(HereActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
      node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
      node.children.forEach(::walk)
    }
    fun views(view: View) {
      if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
      if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
    }
    views(activity.window.decorView)

    assertTrue(texts.toString(), "Hang out with your friends in live rooms." in texts)
    assertEquals(
      listOf("Continue with phone", "Continue with Google", "Continue with email"),
      texts.filter { it.startsWith("Continue with") },
    )
  }
}
