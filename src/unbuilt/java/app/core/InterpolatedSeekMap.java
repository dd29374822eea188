/*
 * Seek map that interpolates linearly between paired entries of timesUs and positionsUs. toTimeUs
 * looks up in timesUs and reads positionsUs, while findSeekPoints does the opposite. Results go
 * through millisToMicros, so array values are treated as milliseconds.
 */
package app.core;

import android.util.Pair;

public final class InterpolatedSeekMap implements PositionSeeker {
    public final long[] positionsUs;
    public final long[] timesUs;
    public final long durationUs;

    public InterpolatedSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // When durationUs equals this sentinel, the duration comes from the last positionsUs entry
        // converted by millisToMicros.
        this.durationUs = durationUs == -9223372036854775807L
            ? MediaTime.millisToMicros(positionsUs[positionsUs.length - 1])
            : durationUs;
    }

    /**
     * Interpolates between entries i and i+1, taking i from floorIndex. For example, with i = 1,
     * times 1000 and 2000 and positions 500 and 1500, a query of 1500 gives t = 0.5 and the pair
     * (1500, 1000).
     */
    public static Pair interpolatePosition(long[] times, long[] positions, long query) {
        int i = MediaTime.floorIndex(times, query, true);
        long start = times[i];
        long startPos = positions[i];
        // At the last entry there is no next point, so the entry itself is returned, including its
        // own time instead of the query.
        if (i + 1 == times.length) {
            return Pair.create(start, startPos);
        }
        long end = times[i + 1];
        // Equal neighbouring times would divide by zero, so t is 0 and the start position is
        // returned.
        double t = end == start ? 0.0 : ((double) query - start) / (end - start);
        return Pair.create(query, (long) (t * (positions[i + 1] - startPos)) + startPos);
    }

    @Override
    public final long getEndPosition() {
        return -1L;
    }

    @Override
    public final boolean canSeek() {
        return true;
    }

    @Override
    public final long toTimeUs(long positionUs) {
        return MediaTime.millisToMicros((Long) interpolatePosition(timesUs, positionsUs, positionUs).second);
    }

    @Override
    public final SeekIndex.Points findSeekPoints(long timeUs) {
        // The time is clamped to [0, durationUs] and converted to milliseconds before the lookup.
        // The result feeds both seek points, so start and end are the same.
        long clamped = MediaTime.microsToMillis(MediaTime.clamp(timeUs, 0L, durationUs));
        Pair result = interpolatePosition(positionsUs, timesUs, clamped);
        long offset = MediaTime.millisToMicros((Long) result.first);
        long point = (Long) result.second;
        SeekPosition p = new SeekPosition(offset, point);
        return new SeekIndex.Points(p, p);
    }

    @Override
    public final long getDuration() {
        return durationUs;
    }
}
