/*
 * Drives a Recomposer for the lifetime of the calling coroutine. It registers the caller's Job as
 * the runner, installs a snapshot apply observer and adds the recomposer to the global running
 * set. Known compositions are invalidated before the content runs. On any exit, the cleanup undoes
 * each registration in reverse, clearing the runner only if it is still this call's Job.
 */
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

internal class RecomposerRunner(
  private val recomposer: Recomposer,
  private val content: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
  private val parentContext: MonotonicFrameClock,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val callingJob = scope.coroutineContext.job
    recomposer.registerRunner(callingJob)
    val applyObserverHandle = Snapshot.registerApplyObserver(ChangedObjectsHandler(recomposer))
    val recomposerInfo = recomposer.recomposerInfo
    // Adds this recomposer to the running set without locking
    do {
      // If add returns the same instance, the info was already present and the loop exits without
      // a compareAndSet; otherwise it retries until no other thread replaced the set in between.
      val running = Recomposer.runningRecomposers.value
      val updated = running.add(recomposerInfo)
    } while (running !== updated && !Recomposer.runningRecomposers.compareAndSet(running, updated))
    try {
      // The list is copied under the lock, but invalidation happens outside it.
      val compositions = synchronized(recomposer.stateLock) {
        recomposer.knownCompositions()
      }
      for (i in 0 until compositions.size) {
        compositions[i].invalidateAll()
      }
      // Suspends until content and all its children finish; cancellation of the caller ends it
      // too.
      coroutineScope(RecompositionBody(content, parentContext))
    } finally {
      // This runs on cancellation as well, so a runner never stays registered after its coroutine
      // ends.
      applyObserverHandle.dispose()
      synchronized(recomposer.stateLock) {
        // A newer runner may already own runnerJob, so only this call's own Job is cleared.
        if (recomposer.runnerJob === callingJob) {
          recomposer.runnerJob = null
        }
        recomposer.deriveStateLocked()
      }
      // Removes this recomposer from the running set without locking
      do {
        val running = Recomposer.runningRecomposers.value
        val updated = running.remove(recomposerInfo)
      } while (running !== updated && !Recomposer.runningRecomposers.compareAndSet(running, updated))
    }
  }

  private class ChangedObjectsHandler(
    private val recomposer: Recomposer,
  ) : (Set<Any>, Snapshot) -> Unit {

    /**
     * Changes are recorded only while the recomposer is at Idle or later. Any continuation that
     * deriveStateLocked returns is resumed after the lock is released.
     */
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
      synchronized(recomposer.stateLock) {
        if (recomposer._state.value >= Recomposer.State.Idle) {
          // State objects that were not read during composition are skipped
          if (changed is IdentityArraySet<*>) {
            // Indexing the backing array skips allocating an iterator for this common set type.
            val values = changed.values
            for (i in 0 until changed.size) {
              val value = values[i] as Any
              if (value !is StateObjectImpl || value.isReadIn(ReaderKind.Composition)) {
                recomposer.snapshotInvalidations.add(value)
              }
            }
          } else {
            for (value in changed) {
              if (value is StateObjectImpl && !value.isReadIn(ReaderKind.Composition)) {
                continue
              }
              recomposer.snapshotInvalidations.add(value)
            }
          }
          recomposer.deriveStateLocked()
        } else {
          null
        }
      }?.resume(Unit)
    }
  }

  /**
   * Runs content with the inner coroutineScope as receiver and the stored frame clock.
   */
  private class RecompositionBody(
    private val content: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    private val parentContext: MonotonicFrameClock,
  ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
      content(scope, parentContext)
    }
  }
}
