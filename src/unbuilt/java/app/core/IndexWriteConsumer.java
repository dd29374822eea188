/*
 * Consumes values and writes each into SQLite in one of two ways, chosen by the kind fixed at
 * construction. The first writes an index_entries row built from an IndexEntry, the owning
 * IndexStore's uid and an IndexedDocument's key path. The second runs a caller-supplied statement
 * for a SegmentPath. Owner and arg are cast per kind, so the constructor must receive the pair
 * that matches kind.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

public final class IndexWriteConsumer implements ValueConsumer {

    public final int kind;
    public final Object owner;
    public final Object arg;
    
    public IndexWriteConsumer(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
    
    // kind 0 writes an index entry row; any other kind records a collection path
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                IndexStore store = (IndexStore) owner;
                IndexedDocument document = (IndexedDocument) arg;
                IndexEntry iterationKey = (IndexEntry) obj;
                store.getClass();
                // The array order must match the column order in the INSERT, since values bind to
                // the placeholders by position.
                Object[] objArr = {iterationKey.indexId(), store.uid, iterationKey.arrayValue(), iterationKey.directionalValue(), document.getKey().path.canonicalString()};
                store.database.execute("INSERT INTO index_entries (index_id, uid, array_value, directional_value, document_key) VALUES(?, ?, ?, ?, ?)", objArr);
                return;
            default:
                InMemoryRegistry.PathIndex index = (InMemoryRegistry.PathIndex) owner;
                SQLiteStatement statement = (SQLiteStatement) arg;
                SegmentPath path = (SegmentPath) obj;
                if (index.addPath(path)) {
                    String k = path.lastSegment();
                    SegmentPath p = (SegmentPath) path.parent();
                    // clearBindings drops the values from an earlier call, so each execution binds
                    // only this path's segments.
                    statement.clearBindings();
                    statement.bindString(1, k);
                    statement.bindString(2, MiscHelpers.encodePath(p));
                    statement.execute();
                    return;
                }
                return;
        }
    }
}
