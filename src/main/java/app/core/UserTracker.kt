package app.core

import kotlinx.collections.immutable.ImmutableMap

/**
 * The lobby artboard's user tracker (written from its callers: ActiveUserTracker implements it, UserBoidsState reads it as its
 * bouncer, LobbyInviteUi's layout state calls updateUsers with the shown ids): which users are shown, each with whether it
 * stays (true) or is about to leave (false).
 */
interface UserTracker {
    val userStates: ImmutableMap<UserId, Boolean>

    fun updateUsers(userIds: Collection<UserId>)
}
