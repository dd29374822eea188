package app.core

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values equal to 1
class FilterCollector2<T>(val upstream: FlowCollector<Any?>) : FlowCollector<T> {
  override suspend fun emit(v: T) {
    // A value that isn't a Number throws ClassCastException. Int 1, Long 1 and 1.0 all pass, and
    // 0.5 does not.
    if ((v as Number).toFloat() == 1f) upstream.emit(v)
  }
}
