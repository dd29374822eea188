package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs suspending start-up work off the main thread without holding up the caller. */
object CoroutineRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun runSuspending(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
