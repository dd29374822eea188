/*
 * Read-only view of a snapshot's counts, flags, index, items, source and timestamp.
 */
package app.core;

import java.util.List;

public interface Snapshot {
    int getCount();

    int getFlags();

    int getIndex();

    List<SnapshotItem> getItems();

    int getSize();

    SourceType getSource();

    long getTimestamp();
}
