/*
 * Wraps a failed user search, keeping the underlying failure as its cause.
 */
package fm.here.api.features.profile.data

class UserSearchException(cause: Throwable) : Exception("Failed to search", cause)
