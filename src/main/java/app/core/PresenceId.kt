package app.core

/** A media session's id as the room's presence loop tracks it (RoomPresenceManager; written from its calls). */
@JvmInline
value class PresenceId(val value: Long)

/** A field of an update to write or leave out (RoomPresenceManager's Optional, the board's ParamBool and InputValue: UpdatableField under other names). */
object Optional {
    fun <T> present(value: T): UpdatableField<T> = UpdatableField.Update.Set(value)

    fun <T> absent(): UpdatableField<T> = UpdatableField.empty()

    /** present() as BoardElementRepository names it (ParamBool there). */
    fun <T> toManagedProperty(value: T): UpdatableField<T> = present(value)

    /** present() as UpdateZIndexSuspend names it. */
    object Companion {
        fun <T> Present(value: T): UpdatableField<T> = present(value)
    }
}
