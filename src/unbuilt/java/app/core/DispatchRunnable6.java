/*
 * Runs one of several actions chosen by an integer kind that is fixed at construction. Each case
 * casts the stored target to the type that case needs and performs a single action on it. Any kind
 * other than 0 to 6 runs the database schema step. A kind paired with a target of the wrong type
 * fails with ClassCastException when run() is called, not when the runnable is built.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.SurfaceRequest;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BaseActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                ((Toolbar) this.target).o();
                return;
            case 2:
                RefreshController refreshController = (RefreshController) this.target;
                // Passes the controller's current state value back into its own refresh.
                refreshController.refresh(refreshController.state.value);
                return;
            case 3:
                ((CameraSession) this.target).dispatch((CameraSession) this.target);
                return;
            case 4:
                ((SurfaceRequest) this.target).c();
                return;
            case 5:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // The cancelled flag is read when run() executes, not when the runnable was
                // created, so a cancellation in between still prevents execution.
                if (!deferredAction.cancelled) {
                    deferredAction.execute();
                    return;
                }
                return;
            case 6:
                ((CollectorStats) this.target).worker.start();
                return;
            default:
                // Creates the document_overlays table keyed by uid, collection path and document
                // id, then indexes on uid with largest_batch_id and on uid with collection_group.
                // The table must come first because the indexes refer to it. None of the
                // statements uses IF NOT EXISTS, so SQLite raises an error if any of these objects
                // already exists.
                SQLiteDatabase database = ((SchemaMigration) this.target).db;
                database.execSQL("CREATE TABLE document_overlays (uid TEXT, collection_path TEXT, document_id TEXT, collection_group TEXT, largest_batch_id INTEGER, overlay_mutation BLOB, PRIMARY KEY (uid, collection_path, document_id))");
                database.execSQL("CREATE INDEX batch_id_overlay ON document_overlays (uid, largest_batch_id)");
                database.execSQL("CREATE INDEX collection_group_overlay ON document_overlays (uid, collection_group)");
                return;
        }
    }

    /**
     * The target comes first and the kind second.
     */
    public DispatchRunnable6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
