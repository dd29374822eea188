package app.core

/**
 * A room's settings as its owner edits them (RoomRepository.updateRoomSettings): its title and background. The option
 * says which one an update changes.
 */
class RoomSettings(@JvmField val title: String, @JvmField val background: UploadedMedia) {
    sealed interface Option {
        enum class Value : Option { TITLE, BACKGROUND }
    }
}
