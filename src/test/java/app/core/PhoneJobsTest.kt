/*
 * Runs the phone sign-in and add-phone screens through the presenter and UI lookups, with a
 * navigator that records visited screens and counts pops. Each test types a number and reads the
 * code PhoneAuthProvider last issued. It then enters a wrong code and, after the resend, the new
 * one. After each entry the main looper is advanced past the 30 s auto-retrieval wait so the typed
 * code gets checked. Success is judged by navigation and by the phone number on FirebaseAuth's
 * current user. Koin is stopped after each test.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.InternalCircuitApi
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.settings.AddPhoneScreen
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.SignInWithPhoneScreen
import fm.here.uicore.navigation.Destination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Jobs 4 and 7: a phone number and its SMS code sign in, or are added to the signed-in account (screens found through the lookups). */
@OptIn(InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class PhoneJobsTest {
    @get:Rule
    val compose = createComposeRule()

    private val visited = mutableListOf<Screen>()
    /**
     * Counts pops, so the add-phone test can assert that there was exactly one.
     */
    private var popped = 0
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? { popped++; return null }
        // Returns the last screen passed to goTo, or null if none was.
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stopApp() = stopKoin()

    /**
     * Both destinations are rendered with PhoneVerificationViewModel, so one helper opens either.
     * The presenter and the UI come from separate lookups.
     */
    private fun open(screen: Destination) {
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<PhoneVerificationViewModel>
        @Suppress("UNCHECKED_CAST")
        val ui = ScreenUiLookup().create(screen, CircuitContext(null)) as StateRenderer3<PhoneVerificationViewModel>
        // render is called directly, with the current composer and 0 as change flags.
        compose.setContent { ui.render(presenter.present(), Modifier, currentComposer, 0) }
    }

    private fun sendCodeTo(number: String): String {
        compose.onNodeWithText("Phone number").performTextInput(number)
        compose.onNodeWithText("Send code").performClick()
        // The send must finish before lastSmsCode is read; otherwise the code read could be stale
        // or missing.
        compose.waitForIdle()
        return PhoneAuthProvider.lastSmsCode
    }

    /** The typed code is read once the SMS auto-retrieval times out (30 s, the stand-in's main-looper timer). */
    private fun afterTimeout() {
        // 31 s moves the main looper's clock just past the 30 s timeout, which is what makes the
        // typed code count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        compose.waitForIdle()
    }

    /** Types a wrong code (the step says so and offers a resend), resends, and types the new code. */
    private fun wrongCodeThenTheResentOne(code: String) {
        // The wrong code always differs from the one sent: "111111" if the sent code is "000000",
        // and "000000" otherwise.
        compose.onNodeWithText("Verification code").performTextInput(if (code == "000000") "111111" else "000000")
        afterTimeout()
        compose.onNodeWithText("That code didn't work. Check it and try again.").assertExists()
        // The resend issues a new code, so lastSmsCode is read again after the click rather than
        // reusing code.
        compose.onNodeWithText("Resend code").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Verification code").performTextInput(PhoneAuthProvider.lastSmsCode)
        afterTimeout()
    }

    @Test
    fun wrongCodeEndsTheTryAndANewCodeSignsIn() {
        open(SignInWithPhoneScreen)
        val code = sendCodeTo("+15555550100")
        wrongCodeThenTheResentOne(code)
        // A sign-in navigates exactly once, to InitialScreen.
        assertEquals(listOf<Screen>(InitialScreen), visited)
        assertEquals("+15555550100", FirebaseAuth.getInstance().currentUser?.phoneNumber)
    }

    /** A refused code keeps the code step, as the sign-in's does: its error and the resend, whose new code is linked. */
    @Test
    fun addedNumberIsLinkedToTheAccount() {
        // The account exists and is signed in first, so the number is added to it rather than used
        // to sign in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cy@example.com", "secret1")
        open(AddPhoneScreen)
        compose.onNodeWithText("Add your phone number").assertExists()
        val code = sendCodeTo("+15555550111")
        wrongCodeThenTheResentOne(code)
        // Adding the number ends with a single pop rather than navigation.
        assertEquals(1, popped)
        assertEquals("+15555550111", FirebaseAuth.getInstance().currentUser?.phoneNumber)
        // The email is still there, so the number was linked to the same user.
        assertEquals("cy@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }
}
