/*
 * Calling this suspend function runs unlinkPhone on the factory's auth manager without reading the
 * scope argument; success and failure both end in empty branches.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class LoadSettings(private val factory: ConnectionScreenFactory) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = load()

  suspend fun load() {
    val result = factory.authManager.unlinkPhone()
    when {
      result.isSuccess -> {
        // Nothing to do here.
      }

      else -> {
        // Nothing to do here.
      }
    }
  }
}
