package app.core

/** The call's audio routing setting: pick the preferred output when the devices change (AudioRouteManager's settings). */
class AudioRouteSettings(@JvmField val autoSelect: Boolean)
