/*
 * Returns the room's ready flag, or true while no room info is set.
 */
package app.core

internal class ReadyFlagSupplier(
    private val roomInfo: MutableValue<RoomInfo?>
) : ResultSupplier {
    override fun compute(): Any {
        val roomInfoVal = this.roomInfo.value
        if (roomInfoVal != null) {
            return roomInfoVal.ready
        } else {
            return true
        }
    }
}
