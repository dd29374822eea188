package app.core

/** How a new room was set up, as the Start Room event reports it. */
data class RoomStartOptions(val isPublic: Boolean, val randomize: Boolean, val customizationCount: Int)
