package app.core

import kotlinx.serialization.Serializable

/**
 * The body of GET /vibes (VibesApi.getVibes), written from its one reader, VibesRepository.fetch: the list of vibes,
 * each with its token, name and the optional positive and negative prompt texts.
 */
@Serializable
data class VibesResponse(val vibes: List<VibeDto>)

/** One vibe as GET /vibes sends it (VibesResponse.vibes). */
@Serializable
data class VibeDto(
    val token: String,
    val name: String,
    val positivePrompt: String? = null,
    val negativePrompt: String? = null,
)
