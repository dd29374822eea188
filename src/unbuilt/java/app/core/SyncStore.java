/*
 * Closeable store of SyncItem entries grouped by Jid. It supports lookups by id, bulk insert and
 * delete, per-id counts, and opening a SyncSession for one id.
 */
package app.core;

import java.io.Closeable;

public interface SyncStore extends Closeable {
    long countOf(Jid jid);

    Iterable<Jid> allIds();

    boolean contains(Jid jid);

    Iterable<SyncItem> getItems(Jid jid);

    void insertAll(Iterable<SyncItem> items);

    int size();

    void add(long version, Jid id);

    void deleteAll(Iterable<SyncItem> items);

    SyncSession open(Jid id, OpenMode openMode);
}
