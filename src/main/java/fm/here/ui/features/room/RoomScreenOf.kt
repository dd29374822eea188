package fm.here.ui.features.room

import app.core.Analytics
import app.core.RoomId

/** The room [roomId], entered through its bouncer, from [source]. */
fun roomScreen(roomId: String, source: Analytics.RoomSource): RoomBouncerScreen = RoomBouncerScreen.WithRoomId(RoomId(roomId), source, false)
