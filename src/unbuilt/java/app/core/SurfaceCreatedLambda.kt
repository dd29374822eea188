package app.core

import android.view.Surface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

public suspend fun CoroutineScope.surfaceCreatedLambda(
    state: BaseAndroidExternalSurfaceState,
    holder: Surface,
    format: Int,
    width: Int,
) {
  // Wait for the previous surface job to finish before starting a new one.
  state.c?.cancelAndJoin()
  val receiver = SurfaceScopeDelegate(this)
  // With no callback set, the new surface gets no handler once the old job has stopped.
  val callback = state.b
  if (callback != null) {
    callback.invoke(receiver, holder, format, width)
  }
}
