/*
 * Removes nulls from an upstream flow by collecting it through NotNullCollector, which gives a
 * flow of a non-nullable type.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullFlow<T : Any>(
  private val upstream: Flow<T?>
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(NotNullCollector(collector))
  }
}
