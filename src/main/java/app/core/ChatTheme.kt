package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A group's chat theme as the app keeps it (the API's GroupTheme): its primary font. */
@Parcelize
data class ChatTheme(@JvmField val primaryFont: String?) : Parcelable
