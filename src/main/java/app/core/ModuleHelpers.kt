package app.core

/** Called by RoomBouncerFactory after reading its parameters (written: no file holds it; what it checked can't be told). */
object ModuleHelpers {
    @JvmStatic
    fun verify() = Unit
}
