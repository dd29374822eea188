/*
 * Drives the settings screen for a newly created email user through the presenter and UI lookups,
 * with a navigator that only records goTo calls. Each action is a text click followed by
 * waitForIdle, and its effect is checked on FirebaseAuth's recorded links, the user's provider
 * data or the recorded screens. The phone number is linked through PhoneAuthProvider's code-sent
 * callback using lastSmsCode. At the end a HereActivity is launched, and the semantics texts of
 * its view tree are gathered to confirm that the signed-out root shows the welcome text.
 */
package app.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.HereActivity
import fm.here.ui.features.settings.SettingsScreen
import fm.here.ui.features.welcome.InitialScreen
import fm.here.uicore.navigation.ComplexNavigation
import fm.here.uicore.navigation.PresentableScreen
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 6: a signed-in user's account settings (SettingsScreen through the lookups): reset password and
 * verify email send the Auth stand-in's links, unlink phone drops the phone provider, sign out
 * restarts at the root, where a signed-out user gets the welcome screen.
 */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class SettingsJobTest {
    /**
     * Hosts the screen set by setContent and runs waitForIdle and the main clock.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Every screen passed to goTo, in order; the final assertion expects exactly one.
     */
    private val visited = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        // peek reports the last recorded screen, or null before any navigation.
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        // resetRoot records nothing, so sign-out is checked only through what reaches goTo.
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    // The Auth stand-in keeps its user for the process
    @Before
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @After
    fun stopApp() = stopKoin()

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        // Lets recomposition and main-looper work finish before the caller asserts.
        compose.waitForIdle()
    }

    /** Links [number] to the signed-in account the way the stand-in verifies it (code sent, then the credential). */
    private fun linkPhone(number: String) {
        val auth = FirebaseAuth.getInstance()
        // Uses a 60-second timeout and a null activity; only onCodeSent acts, and the other
        // callbacks ignore their results.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, null, object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
            override fun onVerificationFailed(exception: FirebaseException) {}
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                // The credential pairs the verification id with lastSmsCode; the returned task is
                // not awaited, and the caller's waitForIdle gives it time to finish.
                auth.currentUser!!.linkWithCredential(PhoneAuthProvider.getCredential(verificationId, PhoneAuthProvider.lastSmsCode))
            }
        }, null)
        // Lets the link finish, so the screen can show the phone's unlink action.
        compose.waitForIdle()
    }

    /** Every text on the activity's screen. */
    private fun texts(view: View): List<String> {
        // Collects texts depth first: a Compose root's semantics tree first, then each child view
        // in index order.
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        // The unmerged tree lists texts that merged nodes would otherwise combine.
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        // Recurses into every child view, because the Compose root sits somewhere below the decor
        // view.
        if (view is ViewGroup) for (i in 0 until view.childCount) texts += texts(view.getChildAt(i))
        return texts
    }

    @Test
    fun accountSettings() {
        val auth = FirebaseAuth.getInstance()
        // The user is created before the presenter, so the screen opens signed in.
        auth.createUserWithEmailAndPassword("settings@example.com", "secret1")
        val presenter = ScreenPresenterLookup().create(SettingsScreen, navigator, CircuitContext(null)) as ConnectionScreenFactory
        @Suppress("UNCHECKED_CAST")
        val ui = ScreenUiLookup().create(SettingsScreen, CircuitContext(null)) as StateRenderer3<DebugSettingsState>
        // Each recomposition passes the presenter's latest state to the UI renderer.
        compose.setContent { ui.render(presenter.present(currentComposer, 0), Modifier, currentComposer, 0) }

        // Cleared first, so the check below can only see a link sent by this click.
        FirebaseAuth.lastPasswordResetLink = null
        click("Reset password")
        compose.onNodeWithText("Password reset email sent to settings@example.com").assertExists()
        assertTrue(FirebaseAuth.lastPasswordResetLink.contains("mode=resetPassword"))

        // Cleared for the same reason, so assertNotNull proves that this click sent the link.
        FirebaseAuth.lastEmailLink = null
        click("Verify email")
        compose.onNodeWithText("Verification email sent").assertExists()
        assertNotNull(FirebaseAuth.lastEmailLink)

        // Linking the phone first is what puts Unlink phone number on the screen.
        linkPhone("+15555550123")
        click("Unlink phone number")
        // The second click confirms the unlink.
        click("Unlink")
        // No provider entry with the phone id may remain on the user.
        assertFalse(auth.currentUser!!.providerData.any { it.providerId == PhoneAuthProvider.PROVIDER_ID })
        compose.onNodeWithText("Add phone number").assertExists()

        click("Sign out")
        // Confirms the sign-out prompt.
        click("Yes, sign out")
        assertNull(auth.currentUser)
        // Sign-out must navigate exactly once: a backstack reset to InitialScreen with no further
        // screens.
        assertEquals(listOf<Screen>(ComplexNavigation.ResetBackstack(PresentableScreen(InitialScreen), emptyList())), visited)
        // The root, for a signed-out user, is the welcome screen.
        val activity = Robolectric.buildActivity(HereActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Advances both the main looper and the Compose clock by 100 ms, 30 times, for three
        // seconds in all, so the activity's startup and first frames can run.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.mainClock.advanceTimeBy(100) }
        // On failure, the message lists every text found on the screen.
        assertTrue(texts(activity.window.decorView).toString(), "Continue with email" in texts(activity.window.decorView))
    }
}
