package app.core

/** The HttpsUrl value check on a remote URL: an address not starting with https:// fails it. */
object UriUtils {
    /** The test tag of the profile sheet's frame (ProfileComposablesKt.profileContent). */
    const val profileTag = "profile"

    @JvmStatic
    fun normalize(value: String): String = value.also { HttpsUrl.validate(it) }

    @JvmStatic
    fun normalizeOrNull(value: String): String? = normalize(value)
}
