package app.core

import android.app.Application
import androidx.lifecycle.ViewModel

/** A [ViewModel] that holds the [Application]. */
open class ApplicationViewModel(private val application: Application) : ViewModel() {
  /**
   * The cast is unchecked, so asking for the wrong Application subtype fails at the caller.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : Application> getApplication(): T = application as T
}
