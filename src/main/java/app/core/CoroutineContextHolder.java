/*
 * Declares a single getter that exposes a coroutine context to callers.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextHolder {
    CoroutineContext getCoroutineContext();
}
