/*
 * Checks SignInState's derived flags by reading its lazy delegates directly, so each case covers
 * the full rule table (email validity, method fetching, password sign-in, new account, sign-up,
 * send) for one set of inputs.
 */
package app.core

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The email sign-in form's rules: which request the send button makes possible for what was typed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStateTest {
    /**
     * Defaults give an empty password and name, terms not accepted, and null methods, meaning
     * nothing fetched yet; the first argument is null here.
     */
    private fun state(email: String, password: String = "", name: String = "", accepted: Boolean = false, methods: Set<SignInMethod>? = null) =
        SignInState(null, TextFieldValue(email), TextFieldValue(password), TextFieldValue(name), accepted,
            methods?.let { persistentSetOf(*it.toTypedArray()) }, null, false, {})

    /**
     * Reads the generated delegate fields in a fixed order: isEmailValid, canFetchSignInMethods,
     * isPasswordSignInEnabled, isNewAccountCreatable, isPasswordSignUpEnabled, isSendEnabled;
     * value forces each lazy value.
     */
    private val SignInState.flags get() = listOf(`isEmailValid$delegate`, `canFetchSignInMethods$delegate`, `isPasswordSignInEnabled$delegate`,
        `isNewAccountCreatable$delegate`, `isPasswordSignUpEnabled$delegate`, `isSendEnabled$delegate`).map { it.value as Boolean }

    @Test
    fun emailDecidesWhetherMethodsCanBeFetched() {
        // An empty address and an incomplete one ("me@") turn off every flag, including send.
        assertEquals(listOf(false, false, false, false, false, false), state("").flags)
        assertEquals(listOf(false, false, false, false, false, false), state("me@").flags)
        // A valid address with no methods fetched allows fetching, and send does that fetch.
        assertEquals(listOf(true, true, false, false, false, true), state("me@example.com").flags)
    }

    @Test
    fun knownPasswordAccountSignsInNewAccountNeedsNameThenPassword() {
        // Once methods are known, fetching is off; a password account with any non-empty password
        // can sign in and send.
        assertEquals(listOf(true, false, true, false, false, true), state("me@example.com", "x", methods = setOf(SignInMethod.EMAIL_PASSWORD)).flags)
        // The same account with an empty password cannot send.
        assertEquals(listOf(true, false, false, false, false, false), state("me@example.com", methods = setOf(SignInMethod.EMAIL_PASSWORD)).flags)
        // An empty methods set means no existing account; with a name typed, a new account can be
        // created.
        assertEquals(listOf(true, false, false, true, false, true), state("new@example.com", name = "Ann", methods = emptySet()).flags)
        // A five-character password, with terms accepted, still leaves sign-up and send off.
        assertEquals(listOf(true, false, false, false, false, false), state("new@example.com", "12345", "Ann", true, emptySet()).flags)
        // One more character, six in all, turns sign-up and send on.
        assertEquals(listOf(true, false, false, false, true, true), state("new@example.com", "123456", "Ann", true, emptySet()).flags)
    }
}
