package app.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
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
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubserver.StubServer

/**
 * Job 24's data: a video found through the video search goes on the room's player, and the player state one member
 * sets (MediaPlayerStateUpdate: play at a time, then pause) is what the other member's board shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPlayerJobTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSearchedVideoPlaysAndPausesForEveryMember() = runBlocking {
        val server = StubServer.start(0)
        try {
            val base = "http://127.0.0.1:${server.port()}/"
            val config = AppConfig(base, base + "fn/", 0L, base, 0L, null, "", base, AppConfig.ImageSizes(3, 2, 1), "", base, "", base)
            val koin = koinApplication {
                androidContext(ApplicationProvider.getApplicationContext())
                modules(ApiModule.module, DispatchersModule.module, AuthModule.module, HomeModule.module, RoomDataModule.roomModule, module {
                    single { config }
                    single { EnvironmentConfig.DEFAULT }
                    single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient() }
                })
            }.koin
            val json = koin.get<Json>(TypeQualifier(Retrofit::class))
            val videos = Retrofit.Builder().callFactory(OkHttpClient()).baseUrl(base + "youtube/v3/")
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(VideoApi::class.java)
            val found = YouTubeSearchService("local", videos).searchVideos("cat piano", null, 5).getOrThrow().items.single()

            fun member(id: String) = koin.createScope("_authed_$id", AuthedScope.qualifier).apply {
                declare(id)
                declare(scope)
            }.get<BoardElementRepository>()
            val ann = member("ann")
            val bob = member("bob")
            val seen = bob.observeElements("room1")
            scope.launch { seen.collect {} }
            fun player() = seen.value?.result?.value.orEmpty().filterIsInstance<BoardItem.MediaPlayerItem>().singleOrNull()

            // The canvas puts the picked video on a player (its create is the canvas's, not in the build).
            ann.remoteSource.createElement("room1", BoardElementUpdate(
                type = Optional.present(BoardElementTypes.ElementClass.MEDIA_PLAYER), createdBy = Optional.present(UserId("ann")),
                origin = Optional.present(listOf(0f, 0f)), size = Optional.present(listOf(320f, 180f)),
                videoId = Optional.present(found.youTubeVideoId.videoId), title = Optional.present(found.snippet.title),
                mediaType = Optional.present(BoardElementTypes.MediaType.YOUTUBE),
                playerState = Optional.present(BoardElementTypes.PlayerState.CUED)))
            until { player() != null }
            assertEquals("Cat plays piano", player()!!.title)

            val id = player()!!.id
            MediaPlayerStateUpdate(ann, "room1", id, RoomMediaPlayerUpdate(BoardItem.PlayerState.PLAYING, 42f, 1.0e12, "ann")).run(scope)
            until { player()?.playerState == BoardItem.PlayerState.PLAYING }
            assertEquals(BoardItem.PlayerState.PLAYING, player()!!.playerState)

            MediaPlayerStateUpdate(ann, "room1", id, RoomMediaPlayerUpdate(BoardItem.PlayerState.PAUSED, 50f, 1.0e12 + 8000, "ann")).run(scope)
            until { player()?.playerState == BoardItem.PlayerState.PAUSED }
            assertEquals(BoardItem.PlayerState.PAUSED, player()!!.playerState)
        } finally {
            server.stop()
        }
    }
}
