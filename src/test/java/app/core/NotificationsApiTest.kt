/*
 * Builds the real API graph from the app's Koin modules, but over an HTTP client whose interceptor
 * answers every call itself with an empty 200. The NotificationsApi request can then be captured
 * and its method, URL and JSON body checked without any network.
 */
package app.core

import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/** NotificationsApi from ApiModule posts to the functions base URL with the room and user ids as boardId and uid. */
class NotificationsApiTest {
    @Test
    fun postsActionToFunctions() {
        // Holds the request the interceptor saw. It stays null if no call reaches the client, and
        // then the `!!` after the call fails the test.
        var sent: Request? = null
        // It never calls chain.proceed, so nothing leaves the process. An empty body with code 200
        // is enough for the call to complete.
        val server = Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }
        val config = AppConfig(
            "http://127.0.0.1:8080/", "http://127.0.0.1:8080/fn/", 0L, "http://127.0.0.1:8080/discord/", 0L, null,
            "", "http://127.0.0.1:8080/giphy/", AppConfig.ImageSizes(3, 2, 1), "", "http://127.0.0.1:8080/search/", "",
            "http://127.0.0.1:8080/video/",
        )
        val koin = koinApplication {
            modules(ApiModule.module, DispatchersModule.module, AuthModule.module,
                module {
                    single { config }
                    // Registered under the Retrofit type qualifier so that the API graph is built
                    // on this intercepting client.
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(server).build() }
                },
            )
        }.koin

        runBlocking { koin.get<NotificationsApi>().fetchNotifications("subscribe", SetNotificationRequest("room-1", "user-1")) }

        val request = sent!!
        assertEquals("POST", request.method)
        // The action argument becomes the last path segment.
        assertEquals("http://127.0.0.1:8080/api/room/notifications/subscribe", request.url.toString())
        // The body is copied into an okio Buffer to read it as UTF-8 text. The comparison is
        // exact, so the serializer's field order and spacing both matter.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        assertEquals("""{"boardId":"room-1","uid":"user-1"}""", body)
    }
}
