/*
 * Drives the invite contacts sheet end to end under Robolectric. For each UI test, openSheet signs
 * a fresh user in, fills a contacts provider with two people, optionally grants READ_CONTACTS,
 * sends the app's Retrofit HTTP calls to a local StubServer, and waits for the authed Koin scope.
 * It then builds the sheet's presenter and renderer and composes them. waitForText pumps the main
 * looper while polling the semantics tree. The last test calls the phone number normalizer
 * directly. After each test, stop() undoes the sign-in, server and Koin state so the next test
 * starts clean.
 */
package app.core

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.contacts.InviteContactsSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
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

/**
 * Job 34: the invite contacts sheet as the lobby's 'Invite friends' opens it (Koin, the presenter lookup): with the
 * contacts permission, the address book is read and synced with the stand-in server, a contact who uses the app is
 * offered with Add, which sends a friend request, and every contact with Invite.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class InviteContactsJobTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Started with 0; openSheet later reads the actual port through server.port() to rewrite each
     * request.
     */
    private val server = StubServer.start(0)
    /**
     * Every navigation call is ignored, so nothing the sheet does can leave the composed screen.
     */
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) {}
        override fun pop(result: PopResult?): Screen? = null
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
        stopKoin()
    }

    /**
     * The main looper is idled on each poll so posted work runs; the wait passes once any node
     * shows the text, and fails after 20 s.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openSheet(grant: Boolean, email: String) {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        // Creating the account signs it in, so the sheet runs as this user; each test passes its
        // own email.
        auth.createUserWithEmailAndPassword(email, "secret1")
        // The provider is registered under the contacts authority, so contact queries from the app
        // reach it.
        Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
        ContactsProvider.addContact("Bob B", null, "Bob@Example.com ")
        // Carol has a phone number only; it is the same number the third test normalizes.
        ContactsProvider.addContact("Carol", "+1 202 555 0100", null)
        // Without this, the sheet must request the permission, which the second test depends on.
        if (grant) shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Only the port is replaced; the scheme, host, path and query of each request are kept.
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            // OkHttp runs application interceptors in the order added, so the auth token
            // interceptor sees the already rewritten URL.
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        // The presenter and renderer are looked up only after Koin holds a scope with the
        // AuthedScope id.
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value) != null }
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(InviteContactsSheet, navigator, CircuitContext(null)) as Presenter<ContactsState>
        @Suppress("UNCHECKED_CAST")
        val ui = GlobalContext.get().get<StateRenderer3<*>>(TypeQualifier(InviteContactsSheet::class)) as StateRenderer3<ContactsState>
        // present() runs inside composition, so each new state it produces is rendered by the same
        // UI.
        compose.setContent { ui.Content(presenter.present(), Modifier) }
    }

    @Test
    fun contactsOnTheAppAreAddedAndTheOthersInvited() {
        // This makes Bob an app user. openSheet then signs out and signs Ann in, so only Bob's
        // contact can be offered with Add.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "secret1")
        openSheet(grant = true, "ann@example.com")
        waitForText("Your contacts on the app")
        waitForText("Add")
        // Both contacts are counted, so Bob gets Invite as well as Add.
        assertEquals(2, compose.onAllNodesWithText("Invite").fetchSemanticsNodes().size)
        compose.onNodeWithText("Add").performSemanticsAction(SemanticsActions.OnClick)
        waitForText("Sent")
    }

    @Test
    fun aDeniedPermissionOffersTheAppSettings() {
        openSheet(grant = false, "cat@example.com")
        // the sheet asks as it opens; the user denies
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(compose.activity).lastRequestedPermission != null }
        val request = shadowOf(compose.activity).lastRequestedPermission
        // One result entry is given, which lines up with a single requested permission.
        compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        waitForText("Open settings")
        // When the permission is denied, no contact rows are listed.
        assertEquals(0, compose.onAllNodesWithText("Invite").fetchSemanticsNodes().size)
    }

    @Test
    fun numbersAreNormalizedAndBadOnesDropped() {
        val contacts = GlobalContext.get().get<ContactsRepository>()
        // Spaces, brackets and the dash are dropped to give "+12025550100". normalizedNumber holds
        // that string hashed with the key, not the digits.
        val number = ContactsRepository.normalizePhoneNumber(contacts, "+1 (202) 555-0100")!!
        assertEquals("+12025550100", number.number)
        assertEquals(HashUtils.hash("+12025550100", "HASH_KEY_PLACEHOLDER"), number.normalizedNumber)
        // Text that cannot be parsed yields null rather than an exception.
        assertEquals(null, ContactsRepository.normalizePhoneNumber(contacts, "not a number"))
    }
}
