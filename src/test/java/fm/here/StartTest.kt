package fm.here

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fm.here.ui.HereActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start path: a signed-out launch of HereActivity (through HereApp) ends on the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
  // The Auth stand-in keeps its user for the process; these launches start signed out
  @Before
  fun signOut() = FirebaseAuth.getInstance().signOut()

  // HereApp starts Koin once a process; each test's application starts it anew
  @After
  fun stopApp() {
    stopKoin()
  }

  private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

  /** The Compose roots' semantics trees, merged (a button holds its label and its click) or not. */
  private fun roots(activity: HereActivity, merged: Boolean): List<SemanticsNode> {
    val roots = mutableListOf<SemanticsNode>()
    fun views(view: View) {
      if (view is ViewRootForTest) {
        roots += if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode
      }
      if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
    }
    views(activity.window.decorView)
    return roots
  }

  private fun texts(activity: HereActivity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
      node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
      node.children.forEach(::walk)
    }
    roots(activity, merged = false).forEach(::walk)
    return texts
  }

  private fun click(activity: HereActivity, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
      node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
        ?: node.children.firstNotNullOfOrNull(::find)
    val node = roots(activity, merged = true).firstNotNullOfOrNull(::find) ?: throw AssertionError("no clickable '$text'")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
  }

  private fun start(): HereActivity =
    Robolectric.buildActivity(HereActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get().also { idle() }

  @Test
  fun signedOutLaunchShowsWelcome() {
    val texts = texts(start())

    assertTrue(texts.toString(), "Hang out with your friends in live rooms." in texts)
    assertEquals(
      listOf("Continue with phone", "Continue with Google", "Continue with email"),
      texts.filter { it.startsWith("Continue with") },
    )
  }

  /** Job 1: picking a method opens that method's screen (the email sign-in form, the phone number form). */
  @Test
  fun pickingAMethodOpensItsScreen() {
    val activity = start()
    click(activity, "Continue with email")
    assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Email", "Next")))

    val other = start()
    click(other, "Continue with phone")
    assertTrue(texts(other).toString(), texts(other).containsAll(listOf("Phone number", "Send code")))
  }
}
