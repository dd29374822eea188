/*
 * Adapts raw query events for a wrapped listener. An error is passed on with a null value;
 * otherwise the snapshot is wrapped, together with the query and its firestore, into a QueryResult
 * and passed on with a null error.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;

public final class SnapshotListener implements FirestoreCallback {
    public final Query query;
    public final FirestoreCallback listener;

    public SnapshotListener(Query query, FirestoreCallback listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onEvent(Object value, FirebaseFirestoreException error) {
        SnapshotData snapshot = (SnapshotData) value;

        Query query = this.query;
        // getClass() throws NullPointerException if the query is null.
        query.getClass();
        FirestoreCallback listener = this.listener;
        if (error != null) {
            listener.onEvent(null, error);
        } else {
            // An event that has neither an error nor a value fails this argument check instead of
            // reaching the listener.
            MiscHelpers.checkArgument(snapshot != null, "Got event without value or error set");

            QueryResult documentSnapshot = new QueryResult(query, snapshot, query.firestore);
            listener.onEvent(documentSnapshot, null);
        }
    }
}
