/*
 * Infinite animation that repeats a duration-based timeline. It either restarts each cycle or, for
 * any other RepeatMode, plays odd-numbered cycles backwards. getPlayTimeNanos shifts the play time
 * by a fixed offset and folds it into one cycle before the timeline is sampled. After the first
 * cycle, the timeline's own velocity replaces the caller's initial velocity.
 */
package app.core;

public final class MirroredRepeatAnimation<V extends AnimationVector> implements VectorAnimation<V> {
    public final long cycleNanos;
    public final DurationBasedAnimation<V> timeline;
    public final RepeatMode loopMode;
    public final long offsetNanos;

    public MirroredRepeatAnimation(DurationBasedAnimation timeline, RepeatMode loopMode, long offsetMs) {
        this.timeline = timeline;
        this.loopMode = loopMode;
        // One cycle is delay plus duration, converted from milliseconds to nanoseconds; for
        // example, a 100 ms delay and a 400 ms duration give 500,000,000 ns. The result must be
        // non-zero, because getPlayTimeNanos divides by it.
        this.cycleNanos = (timeline.delayMillis() + timeline.durationMillis()) * 1000000L;
        offsetNanos = offsetMs * 1000000L;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final AnimationVector getVelocity(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return getVelocityFromNanos(Long.MAX_VALUE, (V) animationVector, (V) animationVector2, (V) animationVector3);
    }

    @Override
    public final long getDurationNanos(V initialValue, V targetValue, V initialVelocity) {
        // Reported as Long.MAX_VALUE to match isInfinite.
        return Long.MAX_VALUE;
    }

    @Override
    public final V getValueFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return timeline.getValueFromNanos(getPlayTimeNanos(playTimeNanos), initialValue, targetValue, getReversedValue(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity) {
        return timeline.getVelocityFromNanos(getPlayTimeNanos(playTimeNanos), initialValue, targetValue, getReversedValue(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    public final long getPlayTimeNanos(long playTimeNanos) {
        long offset = this.offsetNanos;
        // A shifted time at or before zero clamps to the start of the first cycle.
        if (playTimeNanos + offset <= 0) {
            return 0L;
        }
        long shifted = playTimeNanos + offset;
        long cycle = this.cycleNanos;
        long cycles = shifted / cycle;
        RepeatMode restart = RepeatMode.Restart;
        // Example with a 1 s cycle and a shifted time of 1.3 s: cycles is 1, so a mirrored mode
        // returns 2 - 1.3 = 0.7 s, while Restart returns 1.3 - 1 = 0.3 s.
        if (this.loopMode != restart && cycles % 2 != 0) {
            return ((cycles + 1) * cycle) - shifted;
        }
        Long.signum(cycles);
        return shifted - cycles * cycle;
    }

    public final V getReversedValue(long playTimeNanos, V initialValue, V initialVelocity, V targetValue) {
        long offset = this.offsetNanos;
        long cycle = this.cycleNanos;
        // After the first cycle, the timeline's velocity at cycle − offset replaces the initial
        // velocity.
        return (playTimeNanos + offset > cycle) ? timeline.getVelocityFromNanos(cycle - offset, initialValue, targetValue, initialVelocity) : initialVelocity;
    }
}
