/*
 * Runs the user Koin modules against Firestore under Robolectric to check how user profiles are
 * read. The first test writes a profile document and opens an authed scope holding the user id and
 * a coroutine scope. It then follows the repository's flow from the stored values to an update the
 * repository makes itself, and asks for several ids at once. The second test writes documents and
 * reads them through ImageStore.observeUser, checking how each stored field is mapped. Listener
 * results arrive on the main looper, so every wait pumps it in 10 ms steps until its coroutine
 * completes.
 */
package app.core

import android.app.Application
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The lobby's current user: UserProfileRepository.observeUser (UserModule, authed scope) gives the stored profile, then its update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObserveUserTest {
    @Test
    fun storedProfileThenItsUpdate() = runBlocking {
        // One address serves every URL field of the config.
        val url = "http://127.0.0.1:1/"
        val config = AppConfig(url, url, 0L, url, 0L, null, "", url, AppConfig.ImageSizes(3, 2, 1), "", url, "", url)
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(ApiModule.module, DispatchersModule.module, AuthModule.module, UserModule.module, module {
                single { config }
                single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient() }
            })
        }.koin
        // The scope id is arbitrary. The AuthedScope qualifier is what lets scope.get resolve
        // authed definitions such as UserProfileRepository.
        val scope = koin.createScope("_authed_", AuthedScope.qualifier)
        // The user id and the coroutine scope are declared by type. Both are declared before
        // scope.get<UserProfileRepository>() below, which builds the repository from them.
        scope.declare("ou1")
        // Main.immediate runs on the Robolectric main looper, which the waits below pump by hand.
        // The SupervisorJob keeps one failed child from cancelling the rest.
        scope.declare(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
        // The document is written before the repository is built, so its flow can already start
        // from the stored values.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("userProfiles").document("ou1")
            .set(mapOf("displayName" to "Ann", "username" to "ann", "defaultColor" to "#ff0000")).await()
        val profiles = scope.get<UserProfileRepository>()

        // The predicate skips emissions that map to null or still lack the stored display name.
        val stored = profileWhere(profiles) { it?.displayName == "Ann" }
        assertEquals("ann", stored.username)
        // With a display name present, the shown user's name is the display name, not the
        // username.
        assertEquals("Ann", DisplayUsers.fromProfile(stored, null, 3).name)

        // The update runs on GlobalScope so that this thread stays free to pump the looper inside
        // profileWhere.
        val update = GlobalScope.async { profiles.updateProfile(displayName = UpdatableField.Update.Set("Ann B")) }
        // The repository's own flow must show the write. Only displayName is set, so the username
        // is unchanged.
        val updated = profileWhere(profiles) { it?.displayName == "Ann B" }
        assertEquals("ann", updated.username)
        // The update's Deferred may still be running after the flow already showed the new value,
        // so the looper is pumped again until it completes.
        while (!update.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(true, update.await().isSuccess)

        // Several users: the loaded profiles by id; one without a profile is left out.
        val both = GlobalScope.async {
            withTimeout(5000) {
                // Waits for the emission in which the existing id has loaded. The id that has no
                // document is expected to be absent from the map.
                profiles.observeUsers(setOf(UserId("ou1"), UserId("nobody"))).first { it.result.value?.get(UserId("ou1")) != null }
            }
        }
        while (!both.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        assertEquals(setOf(UserId("ou1")), both.await().result.value!!.keys)
    }

    /**
     * A stored document as the app reads it (UserProfile.java through UserProfileObserver): the mood, the theme's colours
     * (the background through BrushSerializer: a colour is itself, a gradient is no single colour), the message style (a
     * colour's alpha last, as ColorSerializer writes it), the reactions by their whole keys (two emoji that begin with the same
     * surrogate); a missing document is DoesNotExist.
     */
    @Test
    fun storedModelThroughTheObserver() = runBlocking {
        val firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance()
        // Builds a theme map that differs only in its primary background, so the two documents
        // cover a plain colour and a gradient string.
        val theme = { background: String -> mapOf("colors" to mapOf("primaryForeground" to "#112233", "primaryBackground" to background), "primaryFont" to "Inter") }
        firestore.collection("userProfiles").document("ou2").set(mapOf("displayName" to "Bea", "mood" to mapOf("text" to "Sunny"),
            "profileTheme" to theme("#445566"), "fontColor" to "#ff000080", "fontSize" to 14.0, "reactions" to mapOf("😀" to "😀", "😎" to "😎"))).await()
        firestore.collection("userProfiles").document("ou3").set(mapOf("displayName" to "Cy",
            "profileTheme" to theme("linear-gradient(90deg, rgba(255, 0, 0, 1) 0%, rgba(0, 0, 255, 1) 100%)"))).await()
        // Built directly over the same Firestore instance, wrapped for the Kotlin multiplatform
        // Firestore API, with GlobalScope as its scope.
        val store = ImageStore(dev.gitlive.firebase.firestore.FirebaseFirestore(firestore), GlobalScope)
        // Each read ends on the first emission that holds either a value or an error. A missing
        // document therefore ends with its error instead of timing out.
        val read = { id: String -> GlobalScope.async { withTimeout(5000) { store.observeUser(id).first { it.result.value != null || it.result.error != null } } } }
        val (bea, cy, nobody) = listOf(read("ou2"), read("ou3"), read("nobody"))
        // All three are awaited in one loop, because their listeners all deliver on the same
        // looper.
        while (!nobody.isCompleted || !cy.isCompleted || !bea.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

        val profile = bea.await().result.value!!
        assertEquals("ou2", profile.userId)
        assertEquals(Mood("Sunny", null), profile.mood)
        assertEquals(Mood.Theme(Mood.Theme.Colors(Color(0xff112233), Color(0xff445566)), "Inter"), profile.profileTheme)
        // The stored "#ff000080", with its alpha last, is expected as the int 0x80ff0000, with the
        // alpha in the top byte. The double 14.0 becomes 14f.
        assertEquals(MessageStyle(0x80ff0000.toInt(), null, 14f, null), profile.messageStyle)
        assertEquals(mapOf("😀" to Reaction("😀"), "😎" to Reaction("😎")), profile.reactions)
        // The gradient background gives a null colour, while the foreground is still read.
        assertEquals(Mood.Theme.Colors(Color(0xff112233), null), cy.await().result.value!!.profileTheme!!.colors)
        // A missing document surfaces in result.error, carrying the requested id, not as a null
        // value.
        assertEquals("nobody", (nobody.await().result.error as UserProfileError.DoesNotExist).userId)
    }

    /** The first profile the repository holds that [test] accepts, while the main looper (Firestore listeners) runs. */
    private fun profileWhere(profiles: UserProfileRepository, test: (UserProfile2?) -> Boolean): UserProfile2 {
        // UserProfileMapper turns each emission into a UserProfile2, possibly null, which is what
        // test receives.
        val value = GlobalScope.async { withTimeout(5000) { profiles.observeUser("ou1").first { test(UserProfileMapper(it)) } } }
        while (!value.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // runBlocking only awaits a Deferred that has already completed. The `!!` fails if test
        // accepted a null profile.
        return runBlocking { UserProfileMapper(value.await())!! }
    }
}
