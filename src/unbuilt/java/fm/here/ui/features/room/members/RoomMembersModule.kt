/*
 * Adds RoomMembersDefinitions to the given builder, then adds RoomWaitlistSheet's module to that
 * same builder.
 */
package fm.here.ui.features.room.members

import __.b36
import __.rl4
import fm.here.ui.features.room.waitlist.RoomWaitlistSheet

object RoomMembersModule : (b36) -> Unit {
    override fun invoke(builder: b36) {
        rl4.d(builder, RoomMembersDefinitions)
        builder.a(
            RoomWaitlistSheet.module,
        )
    }
}
