/*
 * Returns the room's present flag, or true while no room info is set.
 */
package app.core

internal class PresentFlagSupplier(
    private val roomInfo: MutableValue<RoomInfo?>
) : ResultSupplier {
    override fun compute(): Any {
        val roomInfoVal = this.roomInfo.value
        if (roomInfoVal != null) {
            return roomInfoVal.present
        } else {
            return true
        }
    }
}
