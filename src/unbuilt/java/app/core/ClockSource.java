/*
 * A time-source contract: it waits for a frame or a timeout, each giving a ClockResult, and
 * converts times and durations according to a mode.
 */
package app.core;

public interface ClockSource {
    Object awaitFrame(long time, Continuation3<? super ClockResult> continuation);

    Object awaitTimeout(long start, long end, Continuation3<? super ClockResult> continuation);

    long resolveTime(long base, int mode, long offset);

    long scaleDuration(int mode, long duration);
}
