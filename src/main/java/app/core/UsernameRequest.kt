package app.core

import kotlinx.serialization.Serializable

/** The body of both username calls (username/generate and username/validate): the wanted username. */
@Serializable
data class UsernameRequest(val username: String)

/** UserProfileApi.generateUsername's and ProfileService's name for [UsernameRequest]. */
typealias GenerateUsernameRequest = UsernameRequest

/** UserProfileApi.validateUsername's name for [UsernameRequest]. */
typealias ValidateUsernameRequest = UsernameRequest

/** username/generate's answer: a free, valid username made from the wanted one. */
@Serializable
data class GenerateUsernameResponse(val username: String)
