/*
 * Downloads the config JSON over HTTP with Ktor and follows the URL preferences embedded in the
 * downloaded config. fetch reads the current base URL from an atomic and hands it to
 * fetchHTTPWithPreferenceHandling. That method calls fetchHTTP up to three times while the
 * preferences point elsewhere, and fetch then stores the preferred URL as the base for the next
 * call. fetchHTTP turns each HTTP status or exception into a FetchResult, and parseFetched with
 * parseConfig turns a 2xx body into a ConfigEntry.
 */
package app.core

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.serialization.decodeFromString

class ConfigFetcher(
    private val options: FetchOptions,
    private val logger: Logger,
) {
    private val httpClient: HttpClient
    private val closed = atomic(false)
    /**
     * Starting base URL: GLOBAL selects the global CDN host and every other location the EU host.
     * fetch overwrites it once a fetched config names a preferred URL.
     */
    private val configHolder = atomic<String>(
        when (options.location) {
            EndpointRegion.GLOBAL -> "https://cdn-global.configcat.com"
            else -> "https://cdn-eu.configcat.com"
        },
    )

    init {
        // Both branches install the same timeouts and JSON Content-Type default header; they
        // differ only in whether the caller-supplied engine is used.
        if (options.engine != null) {
            httpClient = HttpClient(options.engine) {
                install(HttpTimeout) {
                    // One requestTimeout value serves as both the connect and the socket timeout;
                    // no overall request timeout is installed.
                    connectTimeoutMillis = options.requestTimeout.inWholeMilliseconds
                    socketTimeoutMillis = options.requestTimeout.inWholeMilliseconds
                }
                defaultRequest {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }
            }
        } else {
            // No engine given: the client creates and owns the default engine
            httpClient = HttpClient {
                install(HttpTimeout) {
                    connectTimeoutMillis = options.requestTimeout.inWholeMilliseconds
                    socketTimeoutMillis = options.requestTimeout.inWholeMilliseconds
                }
                defaultRequest {
                    headers {
                        append(HttpHeaders.ContentType, ContentType.Application.Json.toString())
                    }
                }
            }
        }
    }

    /**
     * Pass an empty eTag to force a full download. The base URL is read once at the start, so
     * concurrent fetches both start from whatever URL was stored last.
     */
    suspend fun fetch(eTag: String): FetchResult {
        val baseUrl = configHolder.value
        var targetUrl = baseUrl

        val result = fetchHTTPWithPreferenceHandling(baseUrl, eTag)

        // Only a result carrying a parsed config with preferences changes the base URL. A 304, a
        // failure or a config without preferences keeps the current one, because targetUrl still
        // equals baseUrl.
        val preferredUrl = result.entry?.config?.preferences?.url
        if (preferredUrl != null) {
            targetUrl = preferredUrl
        }

        configHolder.update { targetUrl }

        return result
    }

    private suspend fun fetchHTTP(url: String, eTag: String): FetchResult {
        // Placeholder only; every branch below replaces it.
        var result = FetchResult(FetchStatus.FAILED, null, "", false)

        try {
            val response = httpClient.get("$url/configuration-files/${options.sdkKey}/config_v5.json") {
                headers {
                    val sdkInfo: String = "ConfigCat-Kotlin/${options.pollingMode.identifier}-2.1.0"
                    append("X-ConfigCat-UserAgent", sdkInfo)

                    // An empty eTag sends no If-None-Match, so the server answers with the full
                    // body rather than a possible 304.
                    if (eTag.isNotEmpty()) {
                        append(HttpHeaders.IfNoneMatch, eTag)
                    }

                }
            }

            if (response.status.value in 200..299) {
                logger.info("Fetch was successful: new config fetched.")
                // result.status is still FAILED here, so a 2xx body that fails to parse yields
                // FAILED, not FETCHED.
                result = parseFetched(response, response.bodyAsText(), result.status)
            } else if (response.status == HttpStatusCode.NotModified) {
                logger.info("Fetch was successful: config not modified.")
                result = FetchResult(FetchStatus.NOT_MODIFIED, null, null, false)
            } else if (response.status == HttpStatusCode.Forbidden || response.status == HttpStatusCode.NotFound) {
                val error =
                    "Your SDK Key seems to be wrong. You can find the valid SDK Key at https://app.configcat.com/sdkkey. Received response: ${response.status}"
                logger.error(1100, error)
                result = FetchResult(FetchStatus.FAILED, null, error, false)
            } else {
                val error = ErrorMapper.readErrorPattern(response.status.value, response.bodyAsText())
                logger.error(1101, error)
                result = FetchResult(FetchStatus.FAILED, null, error, true)
            }
        } catch (timeout: HttpRequestTimeoutException) {
            // The single requestTimeout value is reported for connect, read and write alike.
            val error = "Request timed out while trying to fetch config JSON. Timeout values: " +
                    "[connect: ${options.requestTimeout.inWholeMilliseconds}ms, read: ${options.requestTimeout.inWholeMilliseconds}ms, write: ${options.requestTimeout.inWholeMilliseconds}ms]"
            logger.error(1102, error)
            result = FetchResult(FetchStatus.FAILED, null, error, true)
        } catch (ex: Exception) {
            val error = "Unexpected error occurred while trying to fetch config JSON."
            logger.critical(1103, error, ex)
            result = FetchResult(FetchStatus.FAILED, null, error, true)
        }

        return result
    }

    private suspend fun parseFetched(
        response: HttpResponse,
        body: String,
        state: FetchStatus,
    ): FetchResult {
        // A missing ETag header is stored as an empty string, so passing that entry's eTag back to
        // fetch sends no If-None-Match.
        val eTag = response.headers[HttpHeaders.ETag]
        val (config, error) = parseConfig(body)

        // A parse error yields the passed-in state with no entry, keeping the message returned by
        // parseConfig.
        if (error != null) {
            return FetchResult(state, null, error, true)
        } else {
            val entry = ConfigEntry(
                config = config,
                configJson = body,
                eTag = eTag ?: "",
                fetchTime = System.currentTimeMillis(),
            )
            return FetchResult(FetchStatus.FETCHED, entry, null, false)
        }
    }


    /**
     * Follows the preferences in a downloaded config for at most maxRedirects fetches. The loop
     * stops on any result that is not a fetched, uncached entry with preferences, or when the
     * preferred URL equals the one just fetched. It also stops when redirect is 0, returning the
     * current result, whose preferred URL fetch then stores. Redirect 1 logs a warning and
     * refetches; any other value refetches silently. Example: A points to B, B to C, C to D, each
     * with redirect 2; three fetches leave redirections at 3, and the result becomes a
     * redirection-loop failure.
     */
    private suspend fun fetchHTTPWithPreferenceHandling(
        url: String,
        eTag: String,
    ): FetchResult {
        var redirections = 0
        val maxRedirects = 3
        var targetUrl = url
        var response = FetchResult(FetchStatus.FAILED, null, "", false)

        while (redirections < maxRedirects) {
            response = fetchHTTP(targetUrl, eTag)

            val preferences = response.entry?.config?.preferences

            if (response.isFetched && response.entry?.isCached == false && preferences != null) {
                val urlTemp = preferences.url
                val redirect = preferences.redirect

                if (urlTemp.equals(targetUrl)) {
                    break
                }

                targetUrl = urlTemp

                if (redirect == 0) {
                    break
                }

                if (redirect == 1) {
                    val warning =
                        "The `builder.dataGovernance()` parameter specified at the client initialization " +
                                "is not in sync with the preferences on the ConfigCat Dashboard. Read more: " +
                                "https://configcat.com/docs/advanced/data-governance/"
                    logger.warning(3002, warning)
                }

                redirections += 1
            } else {
                break
            }
        }

        // redirections reaches 3 only when all three passes asked to move on, so the last response
        // is discarded in favour of a failure.
        if (redirections >= maxRedirects) {
            val error =
                "Redirection loop encountered while trying to fetch config JSON. " +
                        "Please contact us at https://configcat.com/support/"
            logger.error(1104, error)
            response = FetchResult(FetchStatus.FAILED, null, error, true)
        }

        return response
    }

    /**
     * On any decode exception the default config is returned together with the exception message,
     * which parseFetched treats as the error signal.
     */
    private fun parseConfig(configJson: String): Pair<ConfigCatConfig, String?> {
        return try {
            val config = Helpers.json.decodeFromString<ConfigCatConfig>(configJson)
            config to null
        } catch (ex: Exception) {
            logger.critical(1105, "Fetching config JSON was successful but the HTTP response content was invalid.", ex)
            ConfigCatConfig.DEFAULT to ex.message
        }
    }
}
