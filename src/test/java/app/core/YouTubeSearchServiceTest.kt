/*
 * Builds VideoApi with Retrofit and the Json configured under ApiModule's Retrofit qualifier,
 * answers requests through an interceptor, and checks that YouTubeSearchService reads a video id
 * from both response shapes.
 */
package app.core

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Video search reads a result's id both as the search's id object and as the video lookup's plain string. */
class YouTubeSearchServiceTest {
    @Test
    fun idObjectAndPlainIdBothRead() = runBlocking {
        val snippet = """"snippet":{"publishedAt":"2023-01-10T12:00:00Z","title":"Lo-fi","thumbnails":{"default":{"url":"d"},"high":{"url":"h"},"medium":{"url":"m"}}}"""
        val server = Interceptor { chain ->
            val id = if (chain.request().url.encodedPath.endsWith("/search")) """{"kind":"youtube#video","videoId":"vid1"}""" else "\"vid1\""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"items":[{"id":$id,$snippet}],"nextPageToken":"p2"}""".toResponseBody()).build()
        }
        // Only the Json is taken from Koin, so parsing follows the app's settings while Retrofit
        // is assembled here.
        val json = koinApplication { modules(ApiModule.module, DispatchersModule.module, AuthModule.module) }.koin.get<Json>(TypeQualifier(Retrofit::class))
        val api = Retrofit.Builder().callFactory(OkHttpClient.Builder().addInterceptor(server).build())
            .baseUrl("http://127.0.0.1:8080/youtube/v3/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
            .create(VideoApi::class.java)
        val search = YouTubeSearchService("key", api)
        // Search for "lofi" with no page token and a count of 5 must parse the object-shaped id.
        val found = search.searchVideos("lofi", null, 5).getOrThrow()
        // Both shapes must yield the same id, "vid1", in youTubeVideoId.
        assertEquals("vid1", found.items.single().youTubeVideoId.videoId)
        // The details lookup parses the plain-string id from the same response layout.
        assertEquals("vid1", search.getVideoDetails("vid1").getOrThrow().items.single().youTubeVideoId.videoId)
    }
}
