package app.core

/**
 * Where the profile sheet's profile stands (StatusProducer, written from ProfileStateFactory's use): still
 * loading, loaded, or failed to load (UserProfileRepository.observeUser's result).
 */
enum class ProfileStatus { Loading, Loaded, Failed }
