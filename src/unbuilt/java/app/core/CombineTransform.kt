/*
 * Applies the three-argument transform to the first three entries of each value array and emits
 * its result.
 */
package app.core

class CombineTransform(
    private val transform: suspend (Any?, Any?, Any?) -> Any?
) : suspend (SuspendAction<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: SuspendAction<Any?>, values: Array<Any?>) {
        // An array with fewer than three entries throws IndexOutOfBoundsException here.
        val value1 = values[0]
        val value2 = values[1]
        val value3 = values[2]
        val result = transform(value1, value2, value3)
        collector.handle(result)
    }
}
