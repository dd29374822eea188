/*
 * Boots HereApp under Robolectric and checks two things wired in its Koin graph: AuthManager's
 * user and the "_authed_" scope both follow Firebase sign-in and sign-out, and DeeplinkHandler
 * either keeps a link in the app, emitting a destination, or hands it back for the browser. Auth
 * changes arrive asynchronously, so the tests let the main looper run before reading the results.
 */
package app.core

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import fm.here.app.HereApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The start: HereApp's Koin graph, the authed scope following sign-in, and deeplink routing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HereApp::class)
class StartPathTest {
    // Robolectric creates the Application again for each test in the same process.
    @After
    fun stopKoinOfThisApp() = stopKoin()

    /**
     * Ten rounds of running the main looper with 20 ms sleeps give auth listeners and scope
     * changes time to complete.
     */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun authedScopeOpensOnSignInAndClosesOnSignOut() {
        // Getting the application context creates HereApp, which starts Koin before GlobalContext
        // is read.
        ApplicationProvider.getApplicationContext<HereApp>()
        val koin = GlobalContext.get()
        val authManager = koin.get<AuthManager>()
        assertNull(authManager.user.value)
        // Signed out at start, the authed scope does not exist.
        assertNull(koin.getScopeOrNull("_authed_"))

        val auth = com.google.firebase.auth.FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("start@example.com", "secret123")
        settle()
        val user = authManager.user.value
        assertEquals("start@example.com", user?.email)
        // Once signed in, the authed scope exists and its String definition holds the signed-in
        // user's id.
        assertEquals(user?.userId, koin.getScopeOrNull("_authed_")?.get<String>())

        auth.signOut()
        settle()
        assertNull(authManager.user.value)
        // After sign-out both the user and the authed scope are gone again.
        assertNull(koin.getScopeOrNull("_authed_"))
    }

    @Test
    fun linksOnTheEnvironmentsHostRouteToDestinations() = runBlocking {
        ApplicationProvider.getApplicationContext<HereApp>()
        val handler = GlobalContext.get().get<DeeplinkHandler>()
        // The local environment's host is the stub server's (localhost).
        assertNull(handler.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/f"))))
        // The destination for path "/f" arrives on the deeplinks flow; the two-second timeout
        // fails the test if nothing is emitted.
        assertEquals(Deeplink.Destination.FriendsDestination.INSTANCE, withTimeout(2000) { handler.deeplinks.first() })
        // A path that names no destination goes to the browser.
        val invalid = Uri.parse("http://localhost/a-b")
        // An unknown path is returned unchanged so the caller can open it elsewhere.
        assertEquals(invalid, handler.handleIntent(Intent(Intent.ACTION_VIEW, invalid)))
    }
}
