package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestCollector(
    private val owner: RoomWaitlistPresenter
) {
    // Emits everything the store observes for the latest list of ids.
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: BuilderList<ElementKey>) {
        // emitAll suspends while the store's flow runs, forwarding each value unchanged to the
        // collector.
        collector.emitAll(
            owner
                .friendsStore
                .observe(value)
        )
    }
}
