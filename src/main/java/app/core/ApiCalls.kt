package app.core

import fm.here.api.util.ApiException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * Runs one REST call and gives its outcome as a Result: an error status becomes an ApiException carrying the
 * response's error text (the body's "error" field, else the body itself); any other failure passes through as it
 * is; cancellation is rethrown. [flag] is the callers' flag (true for all but sending a message); the callers
 * give no sign of what it changed, and it changes nothing here.
 */
suspend fun <T> runSafely(flag: Boolean, block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: HttpException) {
    val body = e.response()?.errorBody()?.string()
    val detail = body?.let { runCatching { Json.parseToJsonElement(it).jsonObject["error"]?.jsonPrimitive?.content }.getOrNull() ?: it }
    Result.failure(ApiException(detail, "HTTP ${e.code()}", e))
} catch (e: Throwable) {
    Result.failure(e)
}
