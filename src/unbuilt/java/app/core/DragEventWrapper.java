/*
 * Holds a single Android DragEvent in a final field for passing around.
 */
package app.core;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final DragEvent event;

    public DragEventWrapper(DragEvent dragEvent) {
        this.event = dragEvent;
    }
}
