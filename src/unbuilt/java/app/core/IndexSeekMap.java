/*
 * Maps times to byte offsets with two parallel arrays: offsets holds positions and sizes holds
 * per-entry unit counts that scale to time. The constructor also builds a four-byte signature from
 * the stream type and frame count.
 */
package app.core;

public final class IndexSeekMap {
    public int bufferIndex;
    public int seekIndex;
    public int writeIndex;
    public int readIndex;
    public int cursor;
    public final long durationUs;
    public final int timescale;
    public final SampleOutput dataSource;
    public final int signature;
    public final int signatureAlt;
    public long[] offsets;
    public int[] sizes;

    public IndexSeekMap(int frameCount, int streamType, long durationUs, int timescale, SampleOutput dataSource) {
        // Only stream types 1 and 2 pass the argument check.
        Checks.checkArgument(streamType == 1 || streamType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.dataSource = dataSource;
        int prefix = streamType == 2 ? 1667497984 : 1651965952;
        // Two ASCII digits of frameCount, ones digit in the high byte
        int digits = (frameCount % 10 + 48) << 8 | (frameCount / 10 + 48);
        this.signature = prefix | digits;
        // Type 1 has no alternate signature and stores -1.
        this.signatureAlt = streamType == 2 ? digits | 0x62640000 : -1;
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoint getSeekPoint(int i) {
        long size = this.sizes[i];
        // The per-unit duration is divided first: durationUs 1000000 and timescale 30 give 33333,
        // so sizes[i] 60 maps to 1999980 µs.
        long timeUs = this.durationUs * 1 / this.timescale * size;
        long offset = this.offsets[i];
        return new SeekPoint(timeUs, offset);
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int target = (int) (timeUs / (this.durationUs * 1 / this.timescale));
        int index = SearchUtil.binarySearchFloor(this.sizes, target, true, true);
        // An exact hit returns one point as both bounds; otherwise the floor entry pairs with the
        // next slot while that slot lies inside the array.
        if (this.sizes[index] == target) {
            SeekPoint seekPoint = getSeekPoint(index);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint seekPoint = getSeekPoint(index);
        int next = index + 1;
        if (next < this.offsets.length) {
            return new SeekMap.SeekPoints(seekPoint, getSeekPoint(next));
        }
        return new SeekMap.SeekPoints(seekPoint, seekPoint);
    }
}
