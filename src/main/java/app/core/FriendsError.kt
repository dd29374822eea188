package app.core

/** Why a friends call gave no result. */
sealed class FriendsError {
    data object FetchFailed : FriendsError()
    data object ApproveRequestError : FriendsError()
    data object RequestFailed : FriendsError()
}
