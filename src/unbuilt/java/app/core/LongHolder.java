/*
 * Immutable holder for a single long value, tagged with Marker2.
 */
package app.core;

public final class LongHolder implements Marker2 {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
