package app.core

/**
 * VibesRepository's api (no file held it): the vibes catalogue of VibesApi, a failed call as a failed Result. The vibes
 * come with their prompts, which VibesRepository reads.
 */
class VibesService(private val api: VibesApi) {
    suspend fun fetch(): Result<VibesResponse> = runSafely(true) { api.getVibes("prompts") }
}
