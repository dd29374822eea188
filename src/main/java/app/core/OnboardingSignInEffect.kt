package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Async task: when [visible] is set, passes [screenName] to the tracker.
 */
class OnboardingSignInEffect(
  val visible: Boolean,
  val tracker: BannerState,
  val screenName: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // While hidden, nothing reaches the tracker.
    if (visible) tracker.show(screenName)
  }
}
