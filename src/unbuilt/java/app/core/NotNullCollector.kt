/*
 * Forwards only non-null values downstream and drops nulls, so the downstream collector gets a
 * non-nullable type.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class NotNullCollector<T : Any>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T?> {

  override suspend fun emit(value: T?) {
    if (value != null)
      downstream.emit(value)
  }
}
