/*
 * An immutable record of one change: its ChangeLog type, the entries before and after, and a
 * ShareTarget delta.
 */
package app.core;

public final class ChangeRecord {
    public final ShareTarget delta;
    public final StoredEntry previous;
    public final StoredEntry stored;
    public final ChangeLog.Type type;

    /**
     * The parameter order (type, previous, delta, stored) differs from the field order, so callers
     * must pass the delta third.
     */
    public ChangeRecord(ChangeLog.Type type, StoredEntry previous, ShareTarget shareTarget, StoredEntry stored) {
        this.type = type;
        this.previous = previous;
        this.delta = shareTarget;
        this.stored = stored;
    }

    @Override
    public final String toString() {
        // Only the type and delta appear in the text; neither stored entry is printed.
        return "Change: " + this.type + " " + this.delta;
    }
}
