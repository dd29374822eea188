package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chat message's text style as the user's profile holds it (userProfiles fontColor, fontFamily, fontSize,
 * messageColor): the text colour and the bubble colour as ARGB, the font's name and size. DEFAULT: all unset.
 */
@Parcelize
data class MessageStyle(
    @JvmField val fontColor: Int? = null,
    @JvmField val fontName: String? = null,
    @JvmField val fontSize: Float? = null,
    @JvmField val messageColor: Int? = null,
) : Parcelable {
    companion object {
        @JvmField val DEFAULT = MessageStyle()
    }
}
