/*
 * Drives HereActivity under Robolectric through two sign-in paths. The first taps the Google
 * button and feeds the account picker's result back to the activity. The second opens an email
 * sign-in link after storing the address it was sent to. Every test starts signed out and stops
 * Koin afterwards. idle() flushes the main looper between steps, and texts() gathers the semantics
 * nodes of every Compose root in the window so tests can find and check text.
 */
package fm.here

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.StoredPreferences
import com.google.android.gms.auth.api.identity.AccountPickerActivity
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import fm.here.ui.HereActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** Jobs 2 and 3 from HereActivity: Continue with Google, and an opened email sign-in link. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInAndLinkTest {
  /**
   * Signing out first means the final currentUser check reflects only what the test itself did.
   */
  @Before
  fun signOut() = FirebaseAuth.getInstance().signOut()

  /**
   * Stopping Koin keeps the global Koin context from carrying over into the next test.
   */
  @After
  fun stopApp() = stopKoin()

  /**
   * Runs 30 steps of 100 ms, 3 s of looper time, so posted and delayed main-thread work runs; work
   * on other threads is not waited for.
   */
  private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

  /**
   * Walks the view tree depth first and collects every node of each Compose root. The merged tree
   * puts a button's text on the same node as its click action; the unmerged tree keeps text on
   * child nodes.
   */
  private fun texts(activity: HereActivity, merged: Boolean = false): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
    fun views(view: View) {
      // A view can be both a Compose root and a ViewGroup, so both checks run.
      if (view is ViewRootForTest) walk(if (merged) view.semanticsOwner.rootSemanticsNode else view.semanticsOwner.unmergedRootSemanticsNode)
      if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
    }
    views(activity.window.decorView)
    return nodes
  }

  /**
   * Matches whole text entries only; orEmpty makes nodes without text count as no match.
   */
  private fun HereActivity.shows(text: String) = texts(this).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

  @Test
  fun continueWithGoogleSignsInThePickedAccountAndLeavesWelcome() {
    val activity = Robolectric.buildActivity(HereActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get().also { idle() }
    // first throws if no clickable node carries the text, failing the test at this point.
    val button = texts(activity, merged = true).first { n ->
      n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue with Google" } && SemanticsActions.OnClick in n.config
    }
    // Calls the click handler directly rather than through touch input; action!! fails if the
    // handler is null.
    button.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
    // The account picker the sign-in client opened, with ann picked, returns its result (as the launcher's --pick does).
    val request = shadowOf(activity).lastIntentSenderRequest
    // The picker is built from the intent saved in the PendingIntent behind the request's
    // IntentSender, with the chosen account added as an extra.
    val picker = Robolectric.buildActivity(AccountPickerActivity::class.java,
      Intent(shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent).putExtra(AccountPickerActivity.EXTRA_ACCOUNT, "ann@example.com"),
    ).setup().get()
    // Passing the original requestCode lets the activity's result handling match this result to
    // the sign-in request.
    shadowOf(activity).callOnActivityResult(request.requestCode, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    idle()

    // If sign-in never finished, email is null and the comparison fails rather than throwing.
    assertEquals("ann@example.com", FirebaseAuth.getInstance().currentUser?.email)
    assertFalse(activity.shows("Continue with Google"))
  }

  @Test
  fun openedSignInLinkSignsIn() {
    FirebaseAuth.getInstance().sendSignInLinkToEmail("eve@example.com",
      ActionCodeSettings.newBuilder().setUrl("https://localhost/signin").setHandleCodeInApp(true).build())
    // The link just sent is read back here and opened later as the intent's data.
    val link = FirebaseAuth.lastEmailLink
    val app = Robolectric.buildActivity(HereActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { idle() }
    // The address the link was sent to, as the email screen stores it when it sends one.
    val stored = GlobalContext.get().get<StoredPreferences>().signInEmailLinkAddress.set("eve@example.com")
    // Drains the main looper and sleeps 10 ms until the write completes, because it may finish off
    // the main thread; with no timeout, a write that never completes hangs the test.
    while (!stored.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    // newIntent reaches the already running activity, the path a link takes when the app is open.
    app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    idle()

    assertEquals("eve@example.com", FirebaseAuth.getInstance().currentUser?.email)
  }
}
