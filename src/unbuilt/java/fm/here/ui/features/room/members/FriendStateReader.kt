package fm.here.ui.features.room.members

import app.core.ValueState

class FriendStateReader(val stateHolder: ValueState<Float>) :
    () -> Float {
    /**
     * Read inside snapshotFlow, so changes to value are tracked.
     */
    override fun invoke(): Float {
        return stateHolder.value
    }
}
