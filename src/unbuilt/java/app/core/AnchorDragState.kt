/*
 * Holds the state of a drag between anchors of type T in observable holders: the current value, a
 * drag target, the offset, a velocity and the anchor set. dragTo and snapTo run a caller block
 * through gj2.c with the mutex and dragPriority. Their finally step may then settle currentValue
 * on the anchor that anchors.c gives for the offset. computeTargetValue chooses where a release
 * lands from the offset, the velocity and two thresholds.
 */
package app.core

import kotlin.math.abs

class AnchorDragState<T>(
    initialValue: T,
    val distanceFn: (Float) -> Float,
    val velocityThreshold: () -> Float,
    val animationSpec: eq<Float>,
    val confirmValueChange: (T) -> Boolean
) {
    val mutex = ah6()

    val dragScope = xd(this)

    val currentValueState: x59 = wf9.o(initialValue, xrc.a)

    val targetState: b23 = wf9.g(be(this))

    val progressState: b23 = wf9.g(vd(this))

    val offsetState: u59 = o19.p(Float.NaN)

    init {
        // The derived state is created here but not kept.
        wf9.h(xrc.a, zd(this))
    }

    val velocity: u59 = o19.p(0.0f)

    val dragTargetState: x59 = wf9.o(null, xrc.a)

    val anchorsState: x59 = wf9.o(rs7(ht3.a), xrc.a)

    val gestureListener = td(this)

    @Suppress("UNCHECKED_CAST")
    val anchors: wa3<T> get() = anchorsState.value as wa3<T>

    fun requireOffset(): Float {
        // The offset holder is built from Float.NaN, so reading it before any number is written
        // fails here with IllegalStateException from check.
        check(!offsetState.a().isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase " +
                "before layout, like effects or composition?"
        }
        return offsetState.a()
    }

    fun setCurrentValue(value: T) {
        currentValueState.value = value
    }

    fun setDragTarget(value: T?) {
        dragTargetState.value = value
    }

    suspend fun dragTo(
        dragPriority: ug8,
        block: suspend fd.(anchors: wa3<T>) -> Unit
    ) {
        try {
            gj2.c(bh6(dragPriority, mutex, nd(this, null, block), null))
        } finally {
            // Settle on the closest anchor when the offset is within half a pixel of it.
            val closest = anchors.c(offsetState.a())
            // This step runs even when block throws or the coroutine is cancelled.
            // confirmValueChange is asked only after the 0.5 test passes, and a false answer
            // leaves currentValue unchanged.
            if (closest != null && abs(offsetState.a() - anchors.d(closest)) <= 0.5f && confirmValueChange(closest)) {
                setCurrentValue(closest)
            }
        }
    }

    suspend fun snapTo(
        targetValue: T,
        dragPriority: ug8,
        block: suspend fd.(anchors: wa3<T>, targetValue: T) -> Unit
    ) {
        // When anchors.e rejects targetValue, no block runs and currentValue is set directly.
        if (anchors.e(targetValue)) {
            try {
                gj2.c(bh6(dragPriority, mutex, rd(this, targetValue, block, null), null))
            } finally {
                // The drag target is cleared on every exit, including a failed one.
                setDragTarget(null)
                // Settle on the closest anchor when the offset is within half a pixel of it.
                val closest = anchors.c(offsetState.a())
                if (closest != null && abs(offsetState.a() - anchors.d(closest)) <= 0.5f && confirmValueChange(closest)) {
                    setCurrentValue(closest)
                }
            }
        } else {
            setCurrentValue(targetValue)
        }
    }

    fun computeTargetValue(offset: Float, velocity: Float, currentValue: T): T {
        val anchors = anchors
        val currentAnchor = anchors.d(currentValue)
        val velocityThresholdPx = velocityThreshold()
        // An anchor position equal to the offset, or NaN, leaves nothing to judge, so the current
        // value stays.
        if (currentAnchor != offset && !currentAnchor.isNaN()) {
            if (currentAnchor < offset) {
                if (velocity >= velocityThresholdPx) {
                    // A fast enough forward fling skips the distance test; the !! throws
                    // NullPointerException when anchors.b gives null.
                    return anchors.b(offset, true)!!
                }
                val upper = anchors.b(offset, true)!!
                // Example: anchor at 0, upper at 100 and a distanceFn that halves gives 50; offset
                // 40 keeps currentValue, offset 60 returns upper.
                val threshold = abs(distanceFn(abs(anchors.d(upper) - currentAnchor)))
                if (offset < abs(threshold + currentAnchor)) {
                    return currentValue
                }
                return upper
            } else {
                if (velocity <= -velocityThresholdPx) {
                    return anchors.b(offset, false)!!
                }
                val lower = anchors.b(offset, false)!!
                // Example: anchor at 100, lower at 0 and a halving distanceFn give |100 - 50| =
                // 50; offset 70 keeps currentValue, offset 30 returns lower.
                val relativeThreshold = abs(currentAnchor - abs(distanceFn(abs(currentAnchor - anchors.d(lower)))))
                val isValid = if (offset < 0.0f) {
                    abs(offset) < relativeThreshold
                } else {
                    offset > relativeThreshold
                }
                if (isValid) {
                    return currentValue
                }
                return lower
            }
        } else {
            return currentValue
        }
    }
}
