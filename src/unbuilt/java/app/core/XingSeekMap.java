/*
 * Maps between byte positions and playback time using a table of contents indexed by percent.
 * Entry i gives the byte position at i percent of the duration, scaled to a 0 to 256 range of
 * dataSize. getTimeUs and getSeekPoints are inverses of each other. Each interpolates linearly
 * between neighbouring entries, using 256 as the next value after index 99.
 */
package app.core;

public final class XingSeekMap implements Seeker {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long endPosition;
    public final int headerSize;
    public final long[] tableOfContents;

    public XingSeekMap(long dataStart, int headerSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        // A data size of -1 means unknown, which makes the end position -1 too.
        this.endPosition = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    @Override
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public final long getTimeUs(long position) {
        long offset = position - this.dataStart;
        // Without a table, or for positions inside the header, the time is 0.
        if (isSeekable() && offset > this.headerSize) {
            long[] tableOfContents = this.tableOfContents;
            Assertions.checkNotNull(tableOfContents);
            // Position scaled to the 0..256 range used by the table of contents.
            double dp = offset * 256.0d / this.dataSize;
            int index = Util.binarySearchFloor(tableOfContents, (long) dp, true);
            long durationUs = this.durationUs;
            // Example: with a duration of 10,000,000 us, dataSize 25,600 and offset 1,280, dp is
            // 12.8. If index 5 holds 12 and index 6 holds 14, then ta is 500,000, tb is 600,000
            // and the result is 540,000.
            long ta = index * durationUs / 100L;
            long pa = tableOfContents[index];
            int nextIndex = index + 1;
            long tb = durationUs * nextIndex / 100L;
            long pb;
            if (index == 99) {
                pb = 256L;
            } else {
                pb = tableOfContents[nextIndex];
            }
            // When neighbouring entries are equal, the fraction is 0 rather than a division by
            // zero.
            return Math.round((pa == pb ? 0.0d : (dp - pa) / (pb - pa)) * (tb - ta)) + ta;
        }
        return 0L;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Unseekable streams offer only one point: time 0 at the start of data just past the
            // header.
            SeekPoint start = new SeekPoint(0L, this.dataStart + this.headerSize);
            return new SeekMap.SeekPoints(start, start);
        }
        long timeUs2 = Util.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (timeUs2 * 100.0d) / this.durationUs;
        double dp = 0.0d;
        if (percent <= 0.0d) {
            dp = 0.0d;
        } else if (percent >= 100.0d) {
            dp = 256.0d;
        } else {
            int index = (int) percent;
            long[] tableOfContents = this.tableOfContents;
            Assertions.checkNotNull(tableOfContents);
            double pa = tableOfContents[index];
            double pb = index == 99 ? 256.0d : tableOfContents[index + 1];
            dp = ((pb - pa) * (percent - index)) + pa;
        }
        // Clamps the byte offset to at least the header size and at most dataSize minus 1, then
        // shifts it by dataStart.
        long position = Util.constrainValue(Math.round((dp / 256.0d) * this.dataSize), this.headerSize, this.dataSize - 1L);
        SeekPoint start2 = new SeekPoint(timeUs2, this.dataStart + position);
        return new SeekMap.SeekPoints(start2, start2);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
