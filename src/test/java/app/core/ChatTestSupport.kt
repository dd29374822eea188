package app.core

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/** An HTTP client signed in as [uid] for the REST stand-in (its ID token is the uid). */
fun chatClient(uid: String): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
    chain.proceed(chain.request().newBuilder().header("X-Auth-Token", uid).build())
}.build()

fun postAs(base: String, uid: String, path: String, json: String): JSONObject = chatClient(uid).newCall(
    Request.Builder().url(base + path).post(json.toRequestBody("application/json".toMediaType())).build()
).execute().use { JSONObject(it.body!!.string()) }

/** The socket stand-in: what [push] hands it arrives on the event's subscribers, decoded as the app's JSON does. */
class PushSocket : ScopeProvider {
    override val state = MutableStateFlow(ScopeProvider.ConnectionState.Disconnected)
    private val pushed = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 8)
    private val json = Json { ignoreUnknownKeys = true }

    override fun <T : Any> subscribe(event: String, strategy: DeserializationStrategy<T>) =
        // An event a subscriber can't decode passes it by, as the app's socket listener (FlowEmitterListener) drops it.
        pushed.filter { it.first == event }.mapNotNull { runCatching { json.decodeFromString(strategy, it.second) }.getOrNull() }

    /** Waits for [subscribers] subscriptions first. */
    suspend fun push(event: String, payload: String, subscribers: Int) {
        withTimeout(10_000) { pushed.subscriptionCount.first { it >= subscribers } }
        pushed.emit(event to payload)
    }
}

/** [uid]'s ChatRepository from HomeModule's authed scope, against the REST stand-in at [base] (one per test JVM). */
fun chatRepository(base: String, uid: String, socket: ScopeProvider, scope: CoroutineScope, client: Call.Factory = chatClient(uid)): ChatRepository {
    val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
    val koin = koinApplication {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, module {
            single { config }
            single<Call.Factory>(TypeQualifier(Retrofit::class)) { client }
            single<ScopeProvider> { socket }
        })
    }.koin
    val authed = koin.createScope("_authed_", AuthedScope.qualifier)
    authed.declare(uid)
    authed.declare(scope)
    return authed.get()
}

/**
 * Signs a new user ([email]) in through the app's own Koin (the running app's), its REST calls pointed at [server];
 * returns the user's id once the authed scope is theirs.
 */
fun signInAgainst(server: stubserver.StubServer, email: String): String {
    val base = "http://127.0.0.1:${server.port()}/"
    val toServer = okhttp3.Interceptor { chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url.newBuilder().port(server.port()).build()).build()) }
    org.koin.core.context.loadKoinModules(module {
        single { AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base) }
        single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(toServer).addInterceptor(get<AuthTokenInterceptor>()).build() }
    })
    val auth = com.google.firebase.auth.FirebaseAuth.getInstance()
    auth.createUserWithEmailAndPassword(email, "secret1")
    val uid = auth.currentUser!!.uid
    repeat(100) {
        val scope = org.koin.core.context.GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)
        if (scope == null || scope.closed || scope.get<String>() != uid) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }
    return uid
}

/** Runs the main looper (compositions, Dispatchers.Main) until [done], for at most 10 s. */
fun until(done: () -> Boolean) {
    repeat(200) { if (done()) return; org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    org.junit.Assert.assertTrue(done())
}

/** How the text node showing exactly [text] was laid out: its style's colour is the one drawn, its constraints the width it got. */
fun SemanticsNodeInteractionsProvider.textLayout(text: String): TextLayoutResult {
    val node = onAllNodes(hasText(text, substring = false), useUnmergedTree = true).fetchSemanticsNodes()
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    val results = mutableListOf<TextLayoutResult>()
    node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
    return results.single()
}
