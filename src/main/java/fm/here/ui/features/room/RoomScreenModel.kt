package fm.here.ui.features.room

import app.core.RoomInfo
import app.core.SearchState

/**
 * The bouncer's state (written from its callers: RoomJoinContent, LockedRoomContent, RoomStateHost,
 * RoomComposables2): the room being joined, or why it can't be joined. Events go to [onEvent].
 */
sealed class RoomScreenModel : SearchState {
    abstract val title: String
    abstract val onEvent: (RoomEvent) -> Unit

    /** Joining [room] (null until it loads); [locked] while it takes no one without asking, [isLoading] while asking. */
    data class RoomState(
        @JvmField val room: RoomInfo?,
        @JvmField val locked: Boolean,
        @JvmField val isLoading: Boolean,
        override val onEvent: (RoomEvent) -> Unit,
    ) : RoomScreenModel() {
        override val title: String get() = room?.name ?: ""
    }

    data class ErrorState(@JvmField val error: BouncerError, override val onEvent: (RoomEvent) -> Unit) : RoomScreenModel() {
        override val title: String get() = ""
    }

    /** In the order RoomComposables2.bouncerErrorContent reads the ordinals. */
    enum class BouncerError { Banned, Denied, Generic, RoomDoesNotExist }
}
