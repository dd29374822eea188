/*
 * Exposes a wrapped CoroutineScope as an ExternalSurfaceScope by returning that scope's
 * coroutineContext.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

public class SurfaceScopeDelegate(private val scope: CoroutineScope) :
    ExternalSurfaceScope, CoroutineScope {
  public override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
}
