/*
 * Renders SignInState directly through StateComposable2, with no presenter, so each test fixes the
 * email and known sign-in methods and checks the text shown and the AuthAction the button sends.
 */
package app.core

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The email sign-in screen as its renderer draws a state: the invalid-address error, and what the button asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInFormTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Receives every action the rendered state emits through its callback, in order, so a test can
     * assert exactly which single action was sent.
     */
    private val sent = mutableListOf<AuthAction>()

    private fun show(email: String, methods: Set<SignInMethod>? = null) = compose.setContent {
        // The fifth argument, accepted, is false, and password and name are empty, so only the
        // email and the methods set decide what is drawn; null methods means none have been
        // fetched yet.
        val state = SignInState("Local", TextFieldValue(email), TextFieldValue(), TextFieldValue(), false,
            methods?.let { persistentSetOf(*it.toTypedArray()) }, null, false) { sent += it }
        // Calls the composable's compiled entry point directly, passing the current composer and 0
        // for the changed flags.
        StateComposable2.INSTANCE.render(state, Modifier, currentComposer, 0)
    }

    @Test
    fun wrongEmailShowsTheErrorAndCannotBeSent() {
        show("me@")
        compose.onNodeWithText("Enter a valid email address").assertExists()
        // "me@" fails validation, so Next stays disabled and no action can be sent.
        compose.onNodeWithText("Next").assertIsNotEnabled()
    }

    @Test
    fun validEmailAsksForItsSignInMethods() {
        show("me@example.com")
        compose.onNodeWithText("Next").performClick()
        // A valid address with no known methods turns Next into a request for the account's
        // sign-in methods, sent exactly once.
        assertEquals(listOf<AuthAction>(AuthAction.GetSignInMethods.INSTANCE), sent)
    }

    @Test
    fun linkAccountOffersTheLink() {
        show("me@example.com", setOf(SignInMethod.EMAIL_LINK))
        compose.onNodeWithText("Email me a sign-in link").performClick()
        assertEquals(listOf<AuthAction>(AuthAction.SendSignInLink.INSTANCE), sent)
    }
}
