package app.core

import kotlinx.collections.immutable.PersistentSet

/**
 * The friends result -> whether the user has any friend: null while the friends have not loaded (the lobby shows no
 * talking starters yet, and group creation starts at picking friends only once this is true).
 */
object HasFriendsPredicate : (ResultWithError<PersistentSet<UserId>, FriendsError>) -> Boolean? {
    override fun invoke(friends: ResultWithError<PersistentSet<UserId>, FriendsError>): Boolean? =
        friends.result.value?.isNotEmpty()
}
