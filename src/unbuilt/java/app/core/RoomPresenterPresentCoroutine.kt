/*
 * When visibleFlag is set, counts the room's pending waitlist through RoomNonNullFlow and
 * RoomSizeFlow, passes the counts with a block emitting 0 to bm4, and collects the result through
 * RoomWaitlistCollector.
 */
package app.core

internal object RoomPresenterPresentCoroutine {
    suspend operator fun invoke(
        presenter: RoomPresenter,
        visibleFlag: hhc<Boolean>
    ) = with(presenter) {
        if (visibleFlag.value) {
            val sizes = z6f.n(RoomSizeFlow(RoomNonNullFlow(pendingAction.observe(roomState.id))))
            c8e.l(bm4({ emit(0) }, sizes))
                .collect(sra(RoomWaitlistCollector<Unit>(presenter)))
        }
    }
}
