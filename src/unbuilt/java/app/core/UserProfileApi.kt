package app.core

/**
 * Functions declared without a return type return Unit, so callers only await their completion.
 */
interface UserProfileApi {
    @l09("userProfiles/{userId}")
    suspend fun getUserProfile(@f79("userId") userId: String, @no0 request: UserProfileUpdateRequest)

    @m09("username/generate")
    suspend fun generateUsername(@no0 body: GenerateUsernameRequest): GenerateUsernameResponse

    @m09("username/validate")
    suspend fun validateUsername(@no0 body: ValidateUsernameRequest)

    @j65("userProfiles")
    suspend fun searchUserProfiles(@pv9("searchQuery") query: String): UserProfileSearchResponse
}
