/*
 * Fetches a channel's uploaded media from the "mural-remix" path, where each item carries its own
 * Result.
 */
package app.core

class MuralRemixService(private val api: ApiClient) {
    suspend fun fetch(request: MuralRemixRequest): Result<List<Result<UploadedMedia>>> =
        api.list {
            path("mural-remix")
                .path(request.channelId)
        }
}
