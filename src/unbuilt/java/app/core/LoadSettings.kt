package app.core

class LoadSettings(private val factory: ConnectionScreenFactory) {

  suspend fun load() {
    // Both outcomes are ignored, so a failed unlink still completes loading.
    val result = factory.authManager.unlinkPhone()
    when (result) {
      is Result.Success -> {
        // Nothing to do here.
      }

      is Result.Failure -> {
        // Nothing to do here.
      }
    }
  }
}
