/*
 * Fetches a config entry by key, bounding only the first auto-poll fetch by maxInitWaitTime. On
 * timeout it logs warning 4200, marks the service initialized and returns the cached entry with
 * the message.
 */
package app.core

import kotlinx.coroutines.withTimeoutOrNull

class FetchIfOlderWithTimeout(
   private val service: ConfigService,
   private val key: String,
) {
   suspend operator fun invoke(): Pair<ConfigEntry, String?> {
      if (service.pollingMode !is AutoPollMode || service.cachedEntry.fetchCount != 0) {
         return service.fetchConfig(key)
      }
      val maxWaitTime = (service.pollingMode as AutoPollMode).options.maxInitWaitTime
      // withTimeoutOrNull cancels fetchConfig and yields null when maxInitWaitTime elapses first.
      val result = withTimeoutOrNull(maxWaitTime) {
         service.fetchConfig(key)
      }
      if (result != null) {
         return result
      }
      val seconds = (service.pollingMode as AutoPollMode).options.maxInitWaitTime.inWholeSeconds
      val message = "`maxInitWaitTimeSeconds` for the very first fetch reached (" + seconds + "s). Returning cached config."
      service.logger.warning(4200, message)
      service.markInitialized()
      // The caller gets the cached entry paired with the warning text.
      return Pair(service.cachedEntry, message)
   }
}
