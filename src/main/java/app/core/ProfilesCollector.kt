/*
 * Unwraps each profiles load result and passes its map downstream, sending an empty persistent map
 * when the result holds no value, so downstream never sees null.
 */
package app.core

import kotlinx.collections.immutable.persistentHashMapOf
import kotlinx.coroutines.flow.FlowCollector

class ProfilesCollector(
  private val downstream: FlowCollector<Map<UserId, Call>>
) : FlowCollector<ResultWithError<Map<UserId, Call>?, *>> {

  override suspend fun emit(value: ResultWithError<Map<UserId, Call>?, *>) {
    downstream.emit(value.result.value ?: persistentHashMapOf())
  }
}
