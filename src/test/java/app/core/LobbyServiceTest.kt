package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer

/** The lobby's rooms: memberships from the REST stand-in, and a membership made once in Firestore (HomeModule's LobbyService). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LobbyServiceTest {
    @Test
    fun membershipsListTheUsersRoomsAndAnExistingMembershipStays() = runBlocking {
        val server = StubServer.start(0)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            // The signed-in user "lu1" as the REST stand-in reads it (the Auth stand-in's ID token is the uid).
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Auth-Token", "lu1").build())
            }.build()
            val created = client.newCall(
                Request.Builder().url(base + "room").post("""{"name":"Den"}""".toRequestBody("application/json".toMediaType())).build()
            ).execute().use { JSONObject(it.body!!.string()).getString("roomId") }
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, HomeModule.module, module {
                    single { config }
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { client }
                })
            }.koin
            val lobby = koin.createScope("_authed_", AuthedScope.qualifier).get<LobbyService>()

            val rooms = lobby.fetchMemberships("lu1").value!!
            assertEquals(listOf(created to RoomRole.OWNER), rooms.map { it.roomId to it.role })
            assertEquals("Den", rooms.single().title)

            // An existing membership is left as it is; a missing one is made with the member role.
            val memberships = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("memberships/lu1/boards")
            memberships.document("b1").set(mapOf("id" to "b1", "role" to "owner")).await()
            assertEquals(RoomRole.OWNER, lobby.createIfNeeded("lu1", "b1").getOrThrow().role)
            assertEquals(mapOf("id" to "b1", "role" to "owner"), memberships.document("b1").get().await().data)
            lobby.createIfNeeded("lu1", "b2")
            assertEquals("member", memberships.document("b2").get().await().data!!["role"])
        } finally {
            server.stop()
        }
    }
}
