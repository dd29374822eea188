package app.core

/** A media session's id as the room's presence loop tracks it (RoomPresenceManager; written from its calls). */
@JvmInline
value class PresenceId(val value: Long)

/** A presence field to write or leave out (RoomPresenceManager's Optional: UpdatableField under its other name). */
object Optional {
    fun <T> present(value: T): UpdatableField<T> = UpdatableField.Update.Set(value)

    fun <T> absent(): UpdatableField<T> = UpdatableField.empty()
}
