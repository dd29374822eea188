/*
 * Tears down the Koin authed scope: runs a ScopeDisposer over it while holding the scope's lock,
 * cancels the shared deferred and the scope's coroutine Job, then waits for that Job to finish and
 * logs the elapsed time.
 */
package app.core

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin

class CloseAuthedScopeAction(private val owner: KoinAppDelegate) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val startMillis = SystemClock.elapsedRealtime()
    val authedScope = owner.koinApplication.koin.getScope(AuthedScope.qualifier.value)
    // The Job is captured before disposal so it can still be cancelled afterwards; the !! throws
    // if the scope's CoroutineScope carries no Job.
    val job = authedScope.get<CoroutineScope>().coroutineContext[Job]!!
    val disposer = ScopeDisposer(authedScope)
    synchronized(authedScope) {
      disposer.invoke()
    }
    AuthedScope.deferred.cancel("Koin authed scope")
    // Waits until everything running in the authed scope has stopped
    job.cancelAndJoin()
    // elapsedRealtime is monotonic, so wall-clock changes do not skew the duration.
    val elapsedMillis = (SystemClock.elapsedRealtime() - startMillis).toInt()
    KoinAppDelegate.logger.i("Closed authed scope in $elapsedMillis ms")
  }
}
