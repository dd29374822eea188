/*
 * Declares Retrofit suspend endpoints: a PATCH of a profile by id with an update body, POSTs that
 * generate or validate a username, and a GET that searches profiles by query.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserProfileApi {
    /**
     * Returns Unit, so any response body is dropped; a non-2xx status makes the suspend call
     * throw.
     */
    @PATCH("userProfiles/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: String, @Body request: UserProfileUpdateRequest)

    @POST("username/generate")
    suspend fun generateUsername(@Body body: GenerateUsernameRequest): GenerateUsernameResponse

    /**
     * Success or failure shows only as a normal return or a thrown exception.
     */
    @POST("username/validate")
    suspend fun validateUsername(@Body body: ValidateUsernameRequest)

    @GET("userProfiles")
    suspend fun searchUserProfiles(@Query("searchQuery") query: String): UserProfileSearchResponse
}
