/*
 * Drives the Contacts screen from the 'advanced' module end to end. It signs up a user and
 * registers a ContactsProvider holding one contact, with read access granted. It points the app's
 * Retrofit HTTP client at a local StubServer, then pushes and fetches the split through
 * DfmManager. It waits for the signed-in scope before showing the screen, then checks first the
 * listed contact and then the sync summary.
 */
package fm.here.advanced.features.contacts

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.core.AuthTokenInterceptor
import app.core.AuthedScope
import app.core.ValueSource
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubmedia.ContactsProvider
import stubserver.StubServer

/** Job 51, Contacts: the installed 'advanced' module opens the screen; it lists the address book and syncs it. */
@RunWith(RobolectricTestRunner::class)
class ContactsDebugTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Started with port 0; the interceptor below reads the port it got through port(), so nothing
     * here fixes a port number.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() {
        // The server is stopped before Koin so that each test starts its own server and its own
        // app graph.
        server.stop()
        stopKoin()
    }

    @Test
    fun listsAndSyncsTheAddressBook() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        // The provider is registered under the contacts authority, so the screen's address-book
        // queries reach it.
        Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
        ContactsProvider.addContact("Dan", "+1 202 555 0111", null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Only the port of each request URL is rewritten; scheme, host and path stay as the app
        // built them.
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            // Replaces the Call.Factory qualified by Retrofit with a client that reroutes first
            // and then adds the auth token.
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        fm.here.launcher.LocalTestingSplits.push(app, "advanced")
        val fetch = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { (GlobalContext.get().get<ValueSource>() as app.core.DfmManager).fetch() }
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds, idling the main looper in 200 ms steps, so main-thread work
        // the fetch waits on gets to run.
        while (!fetch.isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        // getOrThrow rethrows a failed fetch here, before the screen is shown.
        assertEquals(ContactsScreen, runBlocking { fetch.await() }.getOrThrow().contactsDestination())
        // Waits until the AuthedScope exists after sign-up, so the screen's dependencies can be
        // resolved.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }

        compose.setContent { ContactsScreen.Content(fm.here.uibase.navigation.Arguments.None, Modifier) }
        // The contact added as "+1 202 555 0111" is listed without spaces, as "+12025550111".
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Dan: +12025550111").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Sync contacts").performSemanticsAction(SemanticsActions.OnClick)
        // One address-book contact that the server does not have gives "1 added, 0 deleted".
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText("Sync: 1 added, 0 deleted, 0 found by phone, 0 by email").fetchSemanticsNodes().isNotEmpty() }
    }
}
