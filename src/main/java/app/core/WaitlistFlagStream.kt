package app.core

import fm.here.ui.features.profile.ProfileStateFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether the profile's user waits on the sheet's room's waitlist (written from ProfileStateFactory's use, over
 * RoomWaitlistRepository.observeStatus): the call button hides while they do.
 */
class WaitlistFlagStream(
    private val upstream: Flow<RoomWaitlist?>,
    private val viewModel: ProfileStateFactory,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { waitlist -> collector.emit(waitlist?.statusOf(viewModel.profileUserId) == WaitlistStatus.Waiting) }
    }
}
