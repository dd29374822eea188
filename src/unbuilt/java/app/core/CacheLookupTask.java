/*
 * Packs several unrelated callbacks into one class, with kind choosing how then handles a finished
 * task. apply reads a single long from a cursor, resolve returns a fixed one-route array for any
 * URI, and onEvent ignores its event. Only kind 5 inspects a snapshot.
 */
package app.core;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

public final class CacheLookupTask implements UriRouteResolver, CacheEvents.Listener, Continuation, Sources.Tag {

    public final int kind;

    public CacheLookupTask(int i) {
        this.kind = i;
    }

    @Override
    public final void onEvent(CacheEvent cacheEvent) {
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Logger logger = CacheEvents.logger;
        boolean moveToNext = cursor.moveToNext();
        // With no row left the result is 0 rather than null, so an empty cursor and a stored 0
        // look the same to callers.
        return Long.valueOf(moveToNext ? cursor.getLong(0) : 0L);
    }

    public final UriRoute[] createEffects() {
        DrawerMenu drawerMenu = new DrawerMenu(0L);
        PolicyDefaults.Holder defaults = PolicyDefaults.DEFAULT;
        // A new array and route are built on every call, so no two callers share one instance.
        return new UriRoute[]{new CacheRoute(1, drawerMenu, new Policy(Priority.NORMAL), 112800)};
    }

    @Override
    public final UriRoute[] resolve(Uri uri, Map map) {
        // The uri and map are ignored; every URI resolves to the same single route.
        return createEffects();
    }

    @Override
    public final Object then(Task task) throws com.google.firebase.firestore.FirebaseFirestoreException
    {
        switch (kind)
        {
            case 5:
            {
                SnapshotResult snapshot = (SnapshotResult) task.getResult();
                // A cache-sourced snapshot is returned as is. Otherwise a missing document raises
                // UNAVAILABLE and an existing one yields null.
                if (!snapshot.isFromCache()) {
                    if (!snapshot.exists()) {
                        throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
                    }
                    return null;
                }
                return snapshot;
            }

            default:
            {
                Object value = Sentinel.VALUE;
                // Every kind other than 5 ends here, returning the Integer -1 without reading the
                // task's result.
                return -1;
            }
        }

    }

}
