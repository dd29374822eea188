/*
 * Forwards only false values, casting each to Boolean before testing it.
 */
package app.core

class FilterNotCollector2<T>(private val upstream: SuspendAction<T>) : SuspendAction<T> {

    override suspend fun handle(value: T) {
        if (!(value as Boolean)) {
            upstream.handle(value)
        }
    }
}
