package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.DeserializationStrategy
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

/** The chat list the lobby shows (HomeModule's ChatRepository over the REST stand-in): loaded at start, marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {
    private fun client(uid: String) = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("X-Auth-Token", uid).build())
    }.build()

    @Test
    fun chatListComesFromTheServerAndMarkingReadClearsTheUnreadCount() = runBlocking {
        val server = StubServer.start(0)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            // cu2 opens a chat with cu1 with one message: cu1 has it unread.
            val chatId = client("cu2").newCall(
                Request.Builder().url(base + "chat")
                    .post("""{"uid":"cu1","messageId":"m1","type":"text","message":"hi"}""".toRequestBody("application/json".toMediaType()))
                    .build()
            ).execute().use { JSONObject(it.body!!.string()).getString("chatId") }

            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val socket = object : ScopeProvider {
                override val state = MutableStateFlow(ScopeProvider.ConnectionState.Disconnected)

                override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>) = emptyFlow<T>()
            }
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, module {
                    single { config }
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { client("cu1") }
                    single<ScopeProvider> { socket }
                })
            }.koin
            val authed = koin.createScope("_authed_", AuthedScope.qualifier)
            authed.declare("cu1")
            authed.declare(scope)
            val repository = authed.get<ChatRepository>()

            val chats = withTimeout(10_000) { repository.chats.first { it != null && it.isNotEmpty() } }!!
            val chat = chats.getValue(ChatId(chatId))
            assertEquals(setOf(UserId("cu2")), chat.otherMemberIds)
            assertEquals(1, chat.unreadCount)
            val last = withTimeout(10_000) { repository.lastMessages.first { it?.get(ChatId(chatId)) != null } }!!.getValue(ChatId(chatId))
            assertEquals("cu2", last.senderId)
            assertEquals("hi", (last.content as MessageContent.TextContent).message)

            repository.markRead(chatId, last.id).getOrThrow()
            assertEquals(0, withTimeout(10_000) { repository.chats.first { it!!.getValue(ChatId(chatId)).unreadCount == 0 } }!!.getValue(ChatId(chatId)).unreadCount)
            // The server keeps it: a fresh list says the same.
            repository.getChats().getOrThrow()
            assertEquals("m1", repository.chats.value!!.getValue(ChatId(chatId)).lastReadMessage)
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
