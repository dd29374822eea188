package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A room named by its id or by its link alias, as a room link gives it (RoomBouncerScreen.WithRoomIdOrAlias resolves it). */
@Parcelize
data class RoomIdOrAlias(@JvmField val value: String) : Parcelable
