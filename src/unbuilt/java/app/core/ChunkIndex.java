/*
 * Seek map over a list of chunks. Each chunk has a size, a byte offset, a duration and a start
 * time, all held in parallel arrays indexed by chunk. The chunk count comes from sizes, and the
 * total duration is fixed when the index is built. Seeking picks the chunk at or before the target
 * time and, when the target falls inside that chunk, also returns the following chunk's start.
 */
package app.core;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int chunkCount;
    public final long totalDurationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.chunkCount = sizes.length;
        if (this.chunkCount > 0) {
            // The end of the last chunk is its start plus its duration; for example, start 2000
            // and duration 800 give 2800. The other arrays must hold at least sizes.length
            // entries, or this line throws. With no chunks the duration is 0.
            this.totalDurationUs = durationsUs[this.chunkCount - 1] + timesUs[this.chunkCount - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = ArraySearch.floorIndex(times, timeUs, true);
        long chunkTimeUs = times[index];
        long[] chunkOffsets = this.offsets;
        SeekPoint seekPoint = new SeekPoint(chunkTimeUs, chunkOffsets[index]);
        // A second point is returned only when the chosen chunk starts strictly before the target
        // and another chunk follows. For times {0,1000,2000}, if the index is 1 for target 1500,
        // the points are chunks 1 and 2. An exact hit or the last chunk gives the same point
        // twice.
        if (chunkTimeUs < timeUs && index != this.chunkCount - 1) {
            int next = index + 1;
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(times[next], chunkOffsets[next]));
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ChunkIndex(length=");
        builder.append(this.chunkCount);
        builder.append(", sizes=");
        builder.append(Arrays.toString(this.sizes));
        builder.append(", offsets=");
        builder.append(Arrays.toString(this.offsets));
        builder.append(", timeUs=");
        builder.append(Arrays.toString(this.timesUs));
        builder.append(", durationsUs=");
        builder.append(Arrays.toString(this.durationsUs));
        builder.append(")");
        return builder.toString();
    }
}
