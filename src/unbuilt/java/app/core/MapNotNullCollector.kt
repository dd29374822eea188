package app.core

import kotlinx.coroutines.flow.FlowCollector

// Emits Unit when the second number of the list is greater than the first
class MapNotNullCollector<T>(val upstream: FlowCollector<Any>) : FlowCollector<T> {
  /**
   * A list with fewer than two elements throws. For example, [3, 5] emits Unit and [5, 5] emits
   * nothing.
   */
  override suspend fun emit(v: T) = (v as List<Int>).let { (first, second) ->
    if (second > first) upstream.emit(Unit)
  }
}
