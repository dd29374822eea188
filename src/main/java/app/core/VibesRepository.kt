/*
 * Fetches vibes from the service and maps each transfer object into a Vibe, collecting the results
 * into a persistent immutable list. A failed fetch is logged and returned unchanged as a failed
 * Result.
 */
package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import timber.log.Timber

class VibesRepository(
    private val api: VibesService
) {

    suspend fun fetch(): Result<ImmutableList<Vibe>> {
        return api.fetch()
            .map { response ->
                response.vibes.map { dto ->
                    val positivePrompt = dto.positivePrompt?.toPrompt()
                    val negativePrompt = dto.negativePrompt?.toPrompt()
                    // A prompt is built only when at least one side is present. If both are null,
                    // the Vibe carries no prompt at all rather than an empty VibePrompt.
                    val prompt = when {
                        positivePrompt != null || negativePrompt != null -> {
                            VibePrompt(false, positivePrompt, negativePrompt)
                        }
                        else -> null
                    }
                    Vibe(
                        dto.token,
                        dto.name,
                        prompt
                    )
                }.toPersistentList()
            }
            .onFailure {
                Timber.tag(TAG)
                Timber.e(it, "Failed to fetch vibes")
                Timber.tag(TAG)
                Timber.w("Failed to fetch vibes " + it.message)
            }
    }

    private companion object {
        const val TAG = "VibesRepo"
    }

}
