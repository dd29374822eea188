package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The body of PATCH userProfiles/{userId}: the profile fields to change, by their API names (the server merges
 * them into the profile; a null value removes the field). Written as the JSON object itself.
 */
@Serializable
@JvmInline
value class UserProfileUpdateRequest(val fields: JsonObject)

/** ProfileService's name for [UserProfileUpdateRequest]. */
typealias UserProfileField = UserProfileUpdateRequest
