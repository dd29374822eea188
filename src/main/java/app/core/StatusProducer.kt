package app.core

import fm.here.ui.features.profile.ProfileStateFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The profile sheet's ProfileStatus (written from ProfileStateFactory's use): the profile user's profile
 * (UserProfileRepository.observeUser) loaded, failed, or still loading.
 */
class StatusProducer(private val viewModel: ProfileStateFactory) : ResultSupplier<Flow<ProfileStatus>> {
    override fun compute(): Flow<ProfileStatus> =
        viewModel.userAvatarRepository.observeUser(viewModel.profileUserId).map { result ->
            when {
                result.result.value != null -> ProfileStatus.Loaded
                result.result.error != null -> ProfileStatus.Failed
                else -> ProfileStatus.Loading
            }
        }
}
