/*
 * Declares Retrofit calls for a paged video search and a lookup of one video by id, both returning
 * YouTubeSearchResponse.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApi {
    @GET("search?part=snippet&type=video")
    suspend fun searchVideos(
        @Query("key") apiKey: String,
        @Query("maxResults") maxResults: Int,
        @Query("pageToken") nextPageToken: String?,
        @Query("q") query: String
    ): YouTubeSearchResponse

    @GET("videos?part=snippet")
    suspend fun getVideo(
        @Query("key") apiKey: String,
        @Query("id") videoId: String
    ): YouTubeSearchResponse
}
