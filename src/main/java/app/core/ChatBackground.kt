package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An image shown behind a chat, profile or avatar: its main URL and a second one (thumbnail), each optional. */
@Parcelize
data class ChatBackground(
    @JvmField val primaryUrl: String?,
    @JvmField val secondaryUrl: String?,
) : Parcelable
