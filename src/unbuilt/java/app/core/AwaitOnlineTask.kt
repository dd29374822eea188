/*
 * Awaits the held Task and hands its result to the action.
 */
package app.core

import com.google.android.gms.tasks.Task

class AwaitOnlineTask(private val task: Task<Any?>) {

    suspend operator fun invoke(scope: SuspendAction<Any?>) = scope.handle(TaskAwaiter.await(task))
}
