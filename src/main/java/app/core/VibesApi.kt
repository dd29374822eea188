/*
 * Retrofit API that fetches vibes with a GET request carrying an include query parameter.
 */
package app.core

import retrofit2.http.GET
import retrofit2.http.Query

interface VibesApi {
    @GET("/vibes")
    suspend fun getVibes(@Query("include") include: String): VibesResponse
}
