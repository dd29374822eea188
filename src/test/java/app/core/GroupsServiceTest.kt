package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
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

/** The groups job: a group made by one user is joined by another through GroupsService (GroupMembersModule, authed scope). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupsServiceTest {
    @Test
    fun createdGroupIsJoinedOnceAndListed() = runBlocking {
        val server = StubServer.start(0)
        try {
            var caller = "ga"
            val base = "http://127.0.0.1:${server.port()}/"
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("X-Auth-Token", caller).build())
            }.build()
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, GroupMembersModule.module, module {
                    single { config }
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { client }
                })
            }.koin
            val scope = koin.createScope("_authed_", AuthedScope.qualifier)
            scope.declare<ScopeProvider>(object : ScopeProvider {
                override val state = MutableStateFlow(ScopeProvider.ConnectionState.Connected)

                override fun <T : Any> subscribe(event: String, strategy: kotlinx.serialization.DeserializationStrategy<T>) =
                    kotlinx.coroutines.flow.emptyFlow<T>()
            })
            val groups = scope.get<GroupsService>()

            val created = groups.createGroup(CreateGroupRequest("Den", "v1", emptySet<UserId>())).getOrThrow()!!.group
            assertEquals("Den", created.name)

            caller = "gb"
            val joined = groups.joinGroup(created.id).getOrThrow()!!
            assertEquals(JoinStatus.Added, joined.status)
            assertEquals(setOf("ga", "gb"), joined.group.members.map { it.userId }.toSet())
            assertEquals(JoinStatus.AlreadyMember, groups.joinGroup(created.id).getOrThrow()!!.status)
            assertEquals(listOf(created.id), groups.getGroups().getOrThrow()!!.groups.map { it.groupId })
        } finally {
            server.stop()
        }
    }
}
