/*
 * Immutable record of processing counters and latency timings behind the ProcessingStats.Snapshot
 * accessors, with value equality, hashing and text form over all seven fields.
 */
package app.core;

public final class StatsSnapshot extends ProcessingStats.Snapshot {
    public final int cpuInputCount;
    public final int droppedCount;
    public final long elapsedTimeMs;
    public final int finishedCount;
    public final int gpuInputCount;
    public final long peakLatencyMs;
    public final long totalLatencyMs;

    /**
     * Arguments are positional: four ints followed by three longs. Swapping two values of the same
     * type compiles without error and yields a different snapshot.
     */
    public StatsSnapshot(int cpuInputCount, int gpuInputCount, int finishedCount, int droppedCount, long totalLatencyMs, long peakLatencyMs, long elapsedTimeMs) {
        this.cpuInputCount = cpuInputCount;
        this.gpuInputCount = gpuInputCount;
        this.finishedCount = finishedCount;
        this.droppedCount = droppedCount;
        this.totalLatencyMs = totalLatencyMs;
        this.peakLatencyMs = peakLatencyMs;
        this.elapsedTimeMs = elapsedTimeMs;
    }

    @Override
    public final int cpuInputCount() {
        return this.cpuInputCount;
    }

    @Override
    public final int droppedCount() {
        return this.droppedCount;
    }

    @Override
    public final long elapsedTimeMs() {
        return this.elapsedTimeMs;
    }

    @Override
    public final int finishedCount() {
        return this.finishedCount;
    }

    @Override
    public final int gpuInputCount() {
        return this.gpuInputCount;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ProcessingStats.Snapshot can match, not only this class, because the comparison goes
        // through its accessors; all seven values must be equal.
        if (obj instanceof ProcessingStats.Snapshot) {
            ProcessingStats.Snapshot other = (ProcessingStats.Snapshot) obj;
            return this.cpuInputCount == other.cpuInputCount() && this.gpuInputCount == other.gpuInputCount() && this.finishedCount == other.finishedCount() && this.droppedCount == other.droppedCount() && this.totalLatencyMs == other.totalLatencyMs() && this.peakLatencyMs == other.peakLatencyMs() && this.elapsedTimeMs == other.elapsedTimeMs();
        }
        return false;
    }

    @Override
    public final long peakLatencyMs() {
        return this.peakLatencyMs;
    }

    @Override
    public final long totalLatencyMs() {
        return this.totalLatencyMs;
    }

    public final int hashCode() {
        int cpu = this.cpuInputCount;
        int gpu = this.gpuInputCount;
        int finished = this.finishedCount;
        int dropped = this.droppedCount;
        // Long fields are folded to int by XORing their high 32 bits into the low 32. For example,
        // a totalLatencyMs of 0x100000002 gives 2 ^ 1 = 3.
        long total = this.totalLatencyMs;
        long peak = this.peakLatencyMs;
        long elapsed = this.elapsedTimeMs;
        // Starting from cpuInputCount XOR 1000003, the running value is multiplied by 1000003 and
        // the next field is XORed in, with int overflow wrapping. Because of this, field order
        // matters: swapping two equal-typed values changes the hash.
        return ((((((((((((cpu ^ 1000003) * 1000003) ^ gpu) * 1000003) ^ finished) * 1000003) ^ dropped) * 1000003) ^ ((int) (total ^ (total >>> 32)))) * 1000003) ^ ((int) (peak ^ (peak >>> 32)))) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("StatsSnapshot{cpuInputCount=");
        builder.append(this.cpuInputCount);
        builder.append(", gpuInputCount=");
        builder.append(this.gpuInputCount);
        builder.append(", finishedCount=");
        builder.append(this.finishedCount);
        builder.append(", droppedCount=");
        builder.append(this.droppedCount);
        builder.append(", totalLatencyMs=");
        builder.append(this.totalLatencyMs);
        builder.append(", peakLatencyMs=");
        builder.append(this.peakLatencyMs);
        builder.append(", elapsedTimeMs=");
        // TextBuilders.appendLast receives the last value and the closing brace to finish the
        // string.
        return TextBuilders.appendLast(builder, this.elapsedTimeMs, "}");
    }
}
