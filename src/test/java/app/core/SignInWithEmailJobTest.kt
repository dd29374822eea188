/*
 * Runs the email sign-in screen as the app resolves it, through Koin and ScreenPresenterLookup,
 * and drives it only through typed text and clicks on the rendered UI. A recording Navigator
 * captures where a finished sign-in sends the user, and FirebaseAuth's current user is then
 * checked. The link tests first send a sign-in link, store an address in StoredPreferences, and
 * wait for that write before opening the screen with the link, because the screen reads the stored
 * address once it has the link.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.SignInWithEmailScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Job 3: the email sign-in screen as the app finds it (Koin, through the presenter lookup), on typed input. */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class SignInWithEmailJobTest {
    @get:Rule
    val compose = createComposeRule()

    private val visited = mutableListOf<Screen>()
    /**
     * Records each goTo in order; a successful sign-in is expected to produce exactly one
     * InitialScreen.
     */
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { visited += screen }
        override fun pop(result: PopResult?): Screen? = null
        // peek returns the last recorded screen, so the presenter sees whatever it navigated to
        // most recently.
        override fun peek(): Screen? = visited.lastOrNull()
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    /** HereApp starts Koin for each test's application; the global context outlives it. */
    @After
    fun stopApp() = stopKoin()

    /**
     * With no link given, the screen opens on the plain email form.
     */
    private fun open(screen: SignInWithEmailScreen = SignInWithEmailScreen(null)) {
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(screen, navigator, CircuitContext(null)) as Presenter<SignInState>
        // The presenter's state is rendered each composition, so the UI reflects every state it
        // emits.
        compose.setContent { StateComposable2.INSTANCE.render(presenter.present(), Modifier, currentComposer, 0) }
    }

    @Test
    fun knownAccountSignsInWithItsPasswordAfterAWrongOne() {
        // The account is created with the right password, then signed out below so the screen
        // starts with no user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        FirebaseAuth.getInstance().signOut()
        open()
        compose.onNodeWithText("Email").performTextInput("ann@example.com")
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Password").performTextInput("wrong!")
        compose.onNodeWithText("Sign in").performClick()
        // A wrong password leaves the user on the form with this error and no navigation.
        compose.onNodeWithText("Couldn't sign in. Check your password and try again.").assertExists()
        // Replacing the text, not appending, makes the field hold only the correct password.
        compose.onNodeWithText("Password").performTextReplacement("secret1")
        compose.onNodeWithText("Sign in").performClick()
        compose.waitForIdle()
        // Only one navigation happens across both attempts, which shows the failed attempt
        // navigated nowhere.
        assertEquals(listOf<Screen>(InitialScreen), visited)
        assertEquals("ann@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun newAddressCreatesAnAccountWithNameAndPassword() {
        open()
        compose.onNodeWithText("Email").performTextInput("bob@example.com")
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Your name").performTextInput("Bob")
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Password").performTextInput("secret1")
        compose.onNodeWithText("Create account").performClick()
        compose.waitForIdle()
        assertEquals(listOf<Screen>(InitialScreen), visited)
        // The name typed on the name step becomes the created account's display name.
        assertEquals("Bob", FirebaseAuth.getInstance().currentUser?.displayName)
    }

    @Test
    fun openedSignInLinkSignsInToTheAddressItWasSentTo() {
        openLinkSentToEve(storedAddress = "eve@example.com")
        // The link sign-in runs without any UI input, so the test waits up to 20 seconds for the
        // navigation.
        compose.waitUntil(20_000) { visited.isNotEmpty() }
        assertEquals(listOf<Screen>(InitialScreen), visited)
        assertEquals("eve@example.com", FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun signInLinkOpenedAgainAfterItsUseAsksForTheAddress() {
        // After a link is used the app stores an empty address.
        openLinkSentToEve(storedAddress = "")
        // Runs the main looper repeatedly with short sleeps so any sign-in the link would start
        // has time to finish before the checks.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        compose.waitForIdle()
        // With an empty stored address the link is not tried, so no sign-in error appears.
        compose.onNodeWithText("Couldn't sign in. Check your password and try again.").assertDoesNotExist()
        // Nothing is navigated to either; the screen stays open waiting for an address.
        assertEquals(listOf<Screen>(), visited)
    }

    /** Sends a sign-in link to eve@example.com, stores [storedAddress] as the address it went to, and opens the link. */
    private fun openLinkSentToEve(storedAddress: String) {
        FirebaseAuth.getInstance().sendSignInLinkToEmail("eve@example.com",
            com.google.firebase.auth.ActionCodeSettings.newBuilder().setUrl("https://local.example/signin").setHandleCodeInApp(true).build())
        // set returns a job whose isCompleted is polled below.
        val saved = GlobalContext.get().get<StoredPreferences>().signInEmailLinkAddress.set(storedAddress)
        // The write completes only while the main looper runs, so it is idled until the address is
        // saved, before the screen can read it.
        while (!saved.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The screen is opened with the link last sent, wrapped as an HttpsUrl.
        open(SignInWithEmailScreen(HttpsUrl(FirebaseAuth.lastEmailLink)))
    }
}
