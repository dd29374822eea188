package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the loader's suspending load.
 */
internal fun fontListResolveBlock(loader: j50): suspend CoroutineScope.() -> Unit = {
    loader.c()
}
