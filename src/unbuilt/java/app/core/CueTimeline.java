/*
 * Holds an immutable copy of text cues with a start, a duration and a derived end time.
 */
package app.core;

import java.util.List;

public final class CueTimeline {
    public final FrozenList<TextCue> cues;
    public final long durationUs;
    public final long endTimeUs;
    public final long startTimeUs;

    public CueTimeline(List<TextCue> list, long startTimeUs, long durationUs) {
        this.cues = FrozenList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // If either input is the sentinel, the end is the sentinel too. Otherwise it is the sum:
        // start 1000 with duration 500 gives 1500.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
