/*
 * Drives onboarding through the app's own Koin graph and presenter lookup, rendering the
 * presenter's state under a Compose test rule on Robolectric. Each test signs up a new account
 * with FirebaseAuth and overrides the HTTP client so the app's REST calls reach a local StubServer
 * on a random port. It then clicks through the screen and checks the screens and pops the
 * navigator recorded, the route CompletionResult reports, or the profile the repository later
 * observes. After each test the user is signed out, the server stopped and Koin stopped.
 */
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.ui.features.onboarding.OnboardingScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import fm.here.ui.features.photopicker.PhotoPickerSheet
import org.robolectric.Robolectric
import stubmedia.MediaStoreProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Job 5: a new account's onboarding as the app finds it (Koin, the presenter lookup), against the stand-in server:
 * the suggested username is checked and saved and the screen hands over to the lobby under it; a username another
 * account holds shows the server's refusal.
 */
@OptIn(com.slack.circuit.runtime.InternalCircuitApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Port 0 lets the server take a free port. port() is read later to redirect the app's requests
     * to it.
     */
    private val server = StubServer.start(0)
    /**
     * Set by pop. The first test waits on it to know that onboarding has finished.
     */
    private var popped = false
    /**
     * Records the screens passed to goTo; the photo test finds the opened PhotoPickerSheet here.
     */
    private val opened = mutableListOf<Screen>()
    private val navigator = object : Navigator {
        override fun goTo(screen: Screen) { opened += screen }
        override fun pop(result: PopResult?): Screen? { popped = true; return null }
        override fun peek(): Screen? = null
        override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> = persistentListOf()
    }

    @After
    fun stop() {
        // The next test's app starts signed out (the Auth stand-in keeps its user for the process).
        FirebaseAuth.getInstance().signOut()
        server.stop()
        // Koin stops last, after the server.
        stopKoin()
    }

    /**
     * The steps run in this order on purpose. It signs out so createUserWithEmailAndPassword
     * leaves a fresh current user, then sets the display name. Last, it loads the client override
     * before the presenter lookup resolves anything that needs a client.
     */
    private fun signUp(email: String, name: String) {
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        auth.createUserWithEmailAndPassword(email, "secret1")
        auth.currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
        // The app's REST calls go to this test's server.
        val toServer = Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
        loadKoinModules(module {
            // AuthTokenInterceptor comes from the same Koin graph. It is added after the port
            // rewrite, so it sees the rewritten request.
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
        })
        @Suppress("UNCHECKED_CAST")
        val presenter = ScreenPresenterLookup().create(OnboardingScreen, navigator, CircuitContext(null)) as Presenter<OnboardingState>
        // render is called directly, with the current composer and 0 as change flags, on whatever
        // state the presenter emits in each composition.
        compose.setContent { StateFieldRenderer.INSTANCE.render(presenter.present(), Modifier, currentComposer, 0) }
    }

    /** Where InitialScreen would send this account now. */
    private fun route(): InitialState? {
        var route: InitialState? = null
        // MainScope dispatches to the main looper, so the collection only advances when idle()
        // runs in the wait below.
        val job = MainScope().launch { route = GlobalContext.get().get<CompletionResult>().flow.first { it != null } }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); route != null }
        job.cancel()
        return route
    }

    @Test
    fun newAccountTakesTheSuggestedUsernameAndGoesToTheLobby() {
        signUp("ann@example.com", "Ann")
        // Until onboarding completes, the account routes to ONBOARDING.
        assertEquals(InitialState.ONBOARDING, route())
        compose.waitUntil(20_000) { compose.onAllNodesWithText("This username is available").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("ann").assertExists()
        compose.onNodeWithText("Continue").performClick()
        // Continue does not move on at once, so the next step's Skip button is awaited instead of
        // clicked straight away.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Skip").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Skip").performClick()
        compose.onNodeWithText("Go to the lobby").performClick()
        // Finishing pops the onboarding screen, which flips popped in the navigator.
        compose.waitUntil(20_000) { popped }
        // After completion, the same route check now gives LOBBY.
        assertEquals(InitialState.LOBBY, route())
        // The account's name reached the profile with the username (the lobby's title shows it).
        var name: String? = null
        // The authed scope is fetched by its qualifier's value as the scope id, so it exists only
        // after the app has created it for the signed-in user.
        val profiles = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<UserProfileRepository>()
        // Emissions are skipped until the mapped profile has a display name.
        val job = MainScope().launch { name = UserProfileMapper(profiles.observeUser(profiles.userId).first { UserProfileMapper(it)?.displayName != null })!!.displayName }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); name != null }
        job.cancel()
        assertEquals("Ann", name)
    }

    @Test
    fun usernameAnotherAccountHoldsIsRefused() {
        // Another account claims the name directly on the server under its own token header,
        // before this test's account signs up.
        val bob = okhttp3.Request.Builder().url("http://localhost:${server.port()}/userProfiles/bob").header("X-Auth-Token", "bob")
            .patch("""{"username":"bob"}""".toRequestBody("application/json".toMediaType())).build()
        // execute is synchronous, and close releases the response.
        OkHttpClient().newCall(bob).execute().close()
        signUp("eve@example.com", "Eve")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("This username is available").fetchSemanticsNodes().isNotEmpty() }
        // Replacing the suggested text with the claimed name makes the screen check availability
        // again.
        compose.onNodeWithText("eve").performTextReplacement("bob")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("username taken").fetchSemanticsNodes().isNotEmpty() }
        // While the name is refused, Continue stays disabled.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        // The refusal leaves the account routed to ONBOARDING.
        assertEquals(InitialState.ONBOARDING, route())
    }

    @Test
    fun pickedPhotoIsUploadedAsTheAvatar() {
        // Registers the test media provider under the authority "media", so the image URI handed
        // back below resolves to readable content.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        signUp("cy@example.com", "Cy")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("This username is available").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Choose a photo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Choose a photo").performClick()
        // The photo picker opened for the presenter's launcher hands back a photo of the media store stand-in.
        val sheet = opened.filterIsInstance<PhotoPickerSheet>().single()
        val photo = MediaStoreProvider.addImage(ApplicationProvider.getApplicationContext(), "me.png", 0xFF1E88E5.toInt())
        // Runs on the idle UI thread and hands the new image's URI to the shared ResultRegistry
        // under the sheet, where the presenter's launcher waits for it.
        compose.runOnIdle { ResultRegistry.shared.onResult(sheet, photo) }
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("You're all set").fetchSemanticsNodes().isNotEmpty() }
        // Uploaded to the Storage stand-in under the user's avatars and set as the profile's avatar.
        var avatar: String? = null
        val profiles = GlobalContext.get().getScope(AuthedScope.qualifier.value).get<UserProfileRepository>()
        // The wait ends only once the profile has an avatar; its primaryUrl is what is read.
        val job = MainScope().launch { avatar = UserProfileMapper(profiles.observeUser(profiles.userId).first { UserProfileMapper(it)?.avatar != null })!!.avatar!!.primaryUrl }
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); avatar != null }
        job.cancel()
        // The URL itself is the failure message, so a mismatch shows the actual value.
        assertTrue(avatar!!, avatar!!.contains("avatars"))
    }
}
