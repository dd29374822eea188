/*
 * Drives GroupsService and GroupsRepository against a local StubServer using the app's Koin
 * modules, replacing only the config and the HTTP client. Each user is an authed scope made by
 * signedIn, which declares the uid, an IO coroutine scope and a disconnected socket that emits
 * nothing, so group lists come from REST. The shared client stamps X-Auth-Token from caller, which
 * is switched to "gb" before b's repository is created so b's requests carry b's token.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * The groups job (GroupMembersModule, authed scope, REST stand-in): a group made through GroupsService is in its
 * maker's groups from the start; another user joins it once through GroupsRepository and then has it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupsRepositoryTest {
    @Test
    fun createdGroupIsListedAndJoinedOnce() = runBlocking {
        val server = StubServer.start(0)
        try {
            var caller = "ga"
            val base = "http://127.0.0.1:${server.port()}/"
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Auth-Token", caller).build())
            }.build()
            // The second URL is base plus "fn/"; every other URL field is the server base.
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, GroupMembersModule.module, module {
                    single { config }
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { client }
                })
            }.koin
            // Each uid gives a distinct scope id, so ga and gb get separate scoped instances
            // within one Koin.
            fun signedIn(uid: String) = koin.createScope("authed-$uid", AuthedScope.qualifier).apply {
                // Declared as a plain String, the uid scoped components resolve for this user.
                declare(uid)
                // SupervisorJob keeps one failed child from cancelling the scope's other work.
                declare(CoroutineScope(SupervisorJob() + Dispatchers.IO))
                declare<ScopeProvider>(object : ScopeProvider {
                    override val state = MutableStateFlow(ScopeProvider.ConnectionState.Disconnected)

                    override fun <T : Any> subscribe(event: String, strategy: kotlinx.serialization.DeserializationStrategy<T>) =
                        kotlinx.coroutines.flow.emptyFlow<T>()
                })
            }
            val a = signedIn("ga")
            // !! asserts that the successful result is not null.
            val created = a.get<GroupsService>().createGroup(CreateGroupRequest("Den", "v1", emptySet<UserId>())).getOrThrow()!!.group
            // groups is null until loaded; filterNotNull waits for the first loaded list, capped
            // at 5 seconds.
            val mine = withTimeout(5000) { a.get<GroupsRepository>().groups.filterNotNull().first() }
            assertEquals(listOf("Den"), mine.map { it.name })

            caller = "gb"
            val b = signedIn("gb").get<GroupsRepository>()
            // Waits for b's initial group list before joining.
            withTimeout(5000) { b.groups.filterNotNull().first() }
            val joined = b.joinGroup(GroupId(created.id)).getOrThrow()
            assertEquals(true, joined.joined)
            assertEquals(setOf(UserId("ga"), UserId("gb")), joined.group.memberIds)
            // A second join of the same group reports joined false, so the repeat does not count
            // as joining.
            assertEquals(false, b.joinGroup(GroupId(created.id)).getOrThrow().joined)
            // Waits for a non-empty list, since an earlier emission may still be empty; it must
            // hold only the created group.
            assertEquals(listOf(created.id), withTimeout(5000) { b.groups.first { !it.isNullOrEmpty() } }!!.map { it.id })
        } finally {
            // Stops the server even when an assertion fails.
            server.stop()
        }
    }
}
