/*
 * Checks UserProfileRepository's REST username check and its Firestore profile writes, with
 * ProfileService built from ApiModule's real Koin definitions. Every REST request is answered
 * in-process by an interceptor that returns the current status and answer, so a test sets those
 * two values before calling. Profile writes go to the document userProfiles/u1, whose full
 * contents are read back after each update.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import fm.here.api.features.profile.data.ValidateUsernameException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The profile calls of the account jobs, through ApiModule's definitions (REST answered in-process, Firestore stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileRepositoryTest {
    // One Koin for the class: a Koin module's singles outlive the Koin application that made them.
    companion object {
        /**
         * Read by the interceptor when each request is made, so setting it between calls changes
         * the next reply.
         */
        private var status = 200
        private var answer = "{}"

        /**
         * Lazy, so the Koin application is built once, on first use, and then shared by every test
         * in the class.
         */
        private val profileService: ProfileService by lazy {
            // Answers every request itself with the current status and answer, so no request
            // leaves the process.
            val server = Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("-")
                    .body(answer.toResponseBody()).build()
            }
            val config = AppConfig(
                "http://127.0.0.1:8080/", "http://127.0.0.1:8080/fn/", 0L, "http://127.0.0.1:8080/discord/", 0L, null,
                "", "http://127.0.0.1:8080/giphy/", AppConfig.ImageSizes(3, 2, 1), "", "http://127.0.0.1:8080/search/", "",
                "http://127.0.0.1:8080/video/",
            )
            koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module,
                    module {
                        single { config }
                        // Supplies the call factory under the Retrofit type qualifier, so
                        // ProfileService's calls go through the interceptor client.
                        single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(server).build() }
                    },
                )
            }.koin.get()
        }
    }

    /**
     * Each test gets a fresh repository for user u1, sharing the one profileService.
     */
    private fun repository() = UserProfileRepository(GlobalScope, ImageStore(dev.gitlive.firebase.firestore.FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()), GlobalScope), profileService, "u1")

    @Test
    fun refusedUsernameIsInvalidAcceptedOneSucceeds() = runBlocking {
        val profiles = repository()
        // A 409 with an error body is the reply the repository must turn into a refusal.
        status = 409
        answer = """{"error":"username taken","message":"username taken"}"""
        // The failure is read from the Result, not thrown.
        val refused = profiles.validateUsername("taken").exceptionOrNull()
        assertTrue(refused is ValidateUsernameException.Invalid)
        // The refusal carries the server's message, "username taken", in its username field.
        assertEquals("username taken", (refused as ValidateUsernameException.Invalid).username)

        status = 200
        // A 200 with an empty body counts as accepted.
        answer = ""
        assertTrue(profiles.validateUsername("free").isSuccess)
    }

    @Test
    fun updateWritesOnlyTheGivenFields() = runBlocking {
        val profiles = repository()
        val doc = com.google.firebase.firestore.FirebaseFirestore.getInstance().document("userProfiles/u1")
        // Seeds the document so the test can see that fields not passed to updateProfile survive.
        doc.set(mapOf("username" to "ann", "bio" to "hi")).await()

        val result = profiles.updateProfile(
            displayName = UpdatableField.Update.Set("Ann"),
            defaultColor = UpdatableField.Update.Set(androidx.compose.ui.graphics.Color(0xFF112233)),
        )

        assertTrue(result.isSuccess)
        // Only the two given fields are added beside the existing ones, and the opaque color is
        // stored as the string "#112233" without its alpha.
        assertEquals(mapOf("username" to "ann", "bio" to "hi", "displayName" to "Ann", "defaultColor" to "#112233"), doc.get().await().data)
    }

    @Test
    fun moodIsSavedAsTheProfileStoresItAndCleared() = runBlocking {
        val profiles = repository()
        val doc = com.google.firebase.firestore.FirebaseFirestore.getInstance().document("userProfiles/u1")
        doc.set(mapOf("username" to "ann")).await()

        assertTrue(profiles.updateProfile(newMood = UpdatableField.Update.Set(Mood("Sunny", null))).isSuccess)
        // Mood("Sunny", null) is stored as a map holding only its text; the null field is left
        // out.
        assertEquals(mapOf("text" to "Sunny"), doc.get().await().data!!["mood"])

        assertTrue(profiles.updateProfile(newMood = UpdatableField.Update.Set(null)).isSuccess)
        // Setting the mood to null clears it while the rest of the document, such as username, is
        // kept.
        assertEquals(null, doc.get().await().data!!["mood"])
        assertEquals("ann", doc.get().await().data!!["username"])
    }
}
