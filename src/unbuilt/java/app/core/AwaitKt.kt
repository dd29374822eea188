/*
 * Waits on collections of deferred values or jobs; an empty deferred collection returns an empty
 * list directly.
 */
package app.core

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> = if (isEmpty()) emptyList() else AwaitAll(
    toTypedArray()
).await()

suspend fun Collection<Job>.joinAll() {
    for (element in this) { element.join() }
}
