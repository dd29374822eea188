/*
 * Reads the bundled emoji raw resource and decodes it into an EmojiDataSet on the IO dispatcher.
 * Errors come back as a Result failure, except a cancellation of the caller, which is rethrown.
 */
package app.core

import android.content.res.Resources
import fm.here.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class LocalEmojiDataService(
    private val resources: Resources,
    private val ioDispatcher: CoroutineDispatcher,
    private val json: Json,
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun getEmojis(): Result<EmojiDataSet> {
        return try {
            Result.success(
                withContext(ioDispatcher) {
                    // `use` closes the resource stream even when decoding throws, and the buffered
                    // wrapper avoids small reads during JSON parsing.
                    resources.openRawResource(R.raw.emojis).use { stream ->
                        json.decodeFromStream(EmojiDataSet.EmojiDataSetSerializer.INSTANCE as kotlinx.serialization.KSerializer<EmojiDataSet>, stream.buffered())
                    }
                }
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException, so this earlier
            // catch turns a timeout into a failure instead of letting the next clause rethrow it.
            Result.failure(e)
        } catch (e: CancellationException) {
            // Cancellation of the caller is propagated instead of being wrapped.
            throw e
        } catch (e: Throwable) {
            // Anything else, such as a missing resource or input the serializer rejects, is
            // returned as a failure.
            Result.failure(e)
        }
    }
}
