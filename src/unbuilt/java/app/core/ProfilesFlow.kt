/*
 * Adapts a ProfilesSource into a flow of UserId-to-Call maps, where ProfilesCollector turns a
 * missing value into an empty map.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfilesFlow(
  private val upstream: ProfilesSource
) : Flow<Map<UserId, Call>> {

  override suspend fun collect(collector: FlowCollector<Map<UserId, Call>>) {
    upstream.collect(ProfilesCollector(collector))
  }
}
