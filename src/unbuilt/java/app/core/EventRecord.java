/*
 * An immutable value that pairs an event type with a timestamp and exposes both through
 * AbstractEventRecord's getters.
 */
package app.core;

public final class EventRecord extends AbstractEventRecord {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecord(int eventType, long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final int getEventType() {
        return this.eventType;
    }

    @Override
    public final long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any AbstractEventRecord and compares through its getters. Another
        // subclass holding the same two values therefore counts as equal.
        if (obj instanceof AbstractEventRecord) {
            AbstractEventRecord other = (AbstractEventRecord) obj;
            if (this.eventType == other.getEventType() && this.eventTimestamp == other.getEventTimestamp()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the type with 1000003, then XORs in the timestamp folded to 32 bits. For 2^32 + 5, the
     * high word 1 XOR the low word 5 leaves 4.
     */
    public final int hashCode() {
        int type = this.eventType;
        long timestamp = this.eventTimestamp;
        return ((type ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)));
    }

    public final String toString() {
        return "EventRecord{eventType=" + this.eventType + ", eventTimestamp=" + this.eventTimestamp + "}";
    }
}
