/*
 * Holds a volatile closed flag and a volatile close-wait reference; class initialisation builds a
 * field updater for that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelCloseState {

    private volatile int closed;
    private volatile Object _closeWaitJob;

    static {
        AtomicReferenceFieldUpdater.newUpdater(ChannelCloseState.class, Object.class, "_closeWaitJob");
    }
}
