/*
 * Checks RoomRepository.observeRoom against the Firestore document boards/r1 through a full Koin
 * app built from the API, dispatcher, auth and home modules plus a config, an environment and an
 * HTTP client. The authed scope gets the user id "ru1", an IO coroutine scope and a ScopeProvider
 * that is always Connected. The test writes the board, collects the observed room in the
 * background and polls its value with until. After the document is deleted, the result must carry
 * RoomJoinError.DoesNotExist while still holding the last room.
 */
package app.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.DeserializationStrategy
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** A room as the room screens observe it (HomeModule's RoomRepository over the room directory, Firestore boards/{id}). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRepositoryTest {
    @Test
    fun observedRoomFollowsItsDocumentAndKeepsTheLastRoomWhenItGoesMissing() = runBlocking {
        // Cancelled in finally, so the background collection stops even when an assertion throws.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val base = "http://127.0.0.1:9/"
            // Every URL field of AppConfig reuses the same base.
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, module {
                    single { config }
                    single { EnvironmentConfig.DEFAULT }
                    // The Retrofit-qualified Call.Factory is a plain OkHttpClient with no
                    // interceptors.
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient() }
                })
            }.koin
            val authed = koin.createScope("_authed_", AuthedScope.qualifier)
            // A bare String in the scope, resolved by type, serves as the signed-in user id.
            authed.declare("ru1")
            authed.declare(scope)
            authed.declare<ScopeProvider>(object : ScopeProvider {
                override val state = MutableStateFlow(ScopeProvider.ConnectionState.Connected)
                override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>) = emptyFlow<T>()
            })
            val board = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("boards").document("r1")
            // Awaiting the write means the document exists before observation starts, so the first
            // room seen is the stored one.
            board.set(mapOf("name" to "Den", "type" to "OPEN", "allowChat" to false)).await()

            val room = authed.get<RoomRepository>().observeRoom("r1")
            // Keeps a subscriber on the room flow while the test reads value.
            scope.launch { room.collect {} }
            // Idles the main looper every 20 ms for at most ten seconds; on timeout it returns
            // quietly, so the following !! or assertion is what fails.
            fun until(done: () -> Boolean) {
                val end = System.currentTimeMillis() + 10_000
                while (!done() && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
            until { room.value.result.value != null }
            val shown = room.value.result.value!!
            assertEquals(listOf("r1", "Den", RoomInfo.Type.OPEN), listOf(shown.id, shown.name, shown.type))
            // Unset permissions default: chat off as stored, voice and joining on.
            assertEquals(listOf(false, true, true), listOf(shown.allowChat, shown.allowVoice, shown.allowJoin))

            // The room goes missing: the error is shown with the last room kept.
            board.delete().await()
            // Waits for the error rather than a null value, because the last room stays in place.
            until { room.value.result.error != null }
            assertTrue(room.value.result.error is RoomJoinError.DoesNotExist)
            // The value still names Den, the room from before the deletion.
            assertEquals("Den", room.value.result.value?.name)
        } finally {
            scope.cancel()
        }
    }
}
