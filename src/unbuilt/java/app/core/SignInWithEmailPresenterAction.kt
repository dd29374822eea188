/*
 * Looks up the advanced module from preferences and navigates to its screen on success. On
 * failure, it hands a fixed string resource id to settings.asApplicationScope instead.
 */
package app.core

import fm.here.android.R
import kotlinx.coroutines.CoroutineScope

class SignInWithEmailPresenterAction(
  private val presenter: SignInWithEmailViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    presenter.run {
      val result = preferences.getAdvancedModule()
      result.onSuccess { module ->
        navigator.navigate(module.toScreen())
      }
      // Any failure takes this branch, so navigation and the failure message never happen
      // together.
      if (result.exceptionOrNull() != null) {
        val resId = R.string.failed_to_get_advanced_module
        settings.asApplicationScope(resId)
      }
    }
  }
}
