package app.core

import kotlinx.coroutines.flow.Flow

/** How many of the signed-in user's friends are online (the lobby's online count), from the friends' connection states. */
class OnlineCountSupplier(private val owner: UserStateProvider) : () -> Flow<Int> {
    override fun invoke(): Flow<Int> =
        ViewPreloader.mapFlow({ states -> states.values.count { it == ConnectionState.Online } }, owner.friendsRepository.friendsCache.states)
}
