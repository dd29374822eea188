package app.core

import kotlin.coroutines.resume

public abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Each slot can have one of the following states:
     *
     * - `null` -- it is not used right now. Can be allocated via [allocateSlot]. [nextSlotIndex] points here.
     * - `allocated` -- it was [allocateSlot] and is not in use right now. Can be reused, [nextSlotIndex] does not point here.
     * - `suspended` -- it is subscribed and is waiting for new values. [nextSlotIndex] does not point here.
     */
    private var slots: Array<S?>? = null // allocated when needed
    private var _subscriberCount = 0 // number of subscribers (allocated slots)
    private var nextSlotIndex = 0 // oldest known free or available slot
    private var subscriptionCount: SubscriptionCountStateFlow? = null // init on first need

    protected abstract fun newSlotArray(): Array<S?>
    protected abstract fun newSlot(): S

    /**
     * Reuses a free slot when one exists, otherwise grows the array. All state changes happen
     * under the lock.
     */
    protected fun allocateSlot(): S {
        // Actually create slot under lock
        val subscriptionCount: SubscriptionCountStateFlow?
        val slot = synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> newSlotArray().also { slots = it }
                else -> if (_subscriberCount >= curSlots.size)
                    // Doubles when every slot is taken, so 2 subscribers in 2 slots grow it to 4.
                    // This leaves at least one free slot, so the loop below always ends.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it } else curSlots
            }
            var index = nextSlotIndex
            var slot: S
            while (true) {
                slot = slots[index]
                    ?: newSlot().also { slots[index] = it } // create a new slot if needed
                index++
                if (index >= slots.size) index = 0
                // allocateTo fails on a slot that is still taken, so the scan moves on and wraps
                // to 0 at the end.
                if (slot.allocateTo(this)) break // break when found and allocated free slot
            }
            nextSlotIndex = index // update next slot hint
            _subscriberCount++
            subscriptionCount = this.subscriptionCount // retrieve under lock if initialized
            slot
        }
        // Increment [subscriptionCount] outside of the lock.
        subscriptionCount?.increment(1)
        return slot
    }

    /**
     * Created lazily and seeded with the current count, so later increments start from the right
     * value.
     */
    protected fun getSubscriptionCount(): SubscriptionCountStateFlow = synchronized(this) {
        subscriptionCount ?: SubscriptionCountStateFlow(_subscriberCount).also { subscriptionCount = it }
    }

    /**
     * Free slot.
     */
    protected fun freeSlot(slot: S) {
        // Release slot under lock
        val subscriptionCount: SubscriptionCountStateFlow?
        val cont = synchronized(this) {
            _subscriberCount--
            subscriptionCount = this.subscriptionCount
            // With no subscribers left, scanning restarts from the front.
            if (_subscriberCount == 0) nextSlotIndex = 0 // reset next index if empty
            slot.freeFrom(this)
        }
        // Waiters are resumed after the lock is released, so their code never runs while holding
        // this monitor.
        for (con in cont) con?.resume(Unit)
        // Decrement [subscriptionCount] after resuming collectors.
        subscriptionCount?.increment(-1)
    }
}
