/*
 * Forwards to the collector every value of the presence flow that the view model's repository
 * observes for the given list.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RoomsPresenterFlatMapLatest(private val presenter: RoomsViewModel)
{
  suspend operator fun invoke(collector: FlowCollector<Any?>, lons: BuilderList<*>)
  {

    val presences = presenter.presenceRepository.observePresences(lons)
    collector.emitAll(presences)
  }
}
