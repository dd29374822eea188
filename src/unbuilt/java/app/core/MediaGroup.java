/*
 * Groups media tracks so that a single call can seek them all: seekAll calls seekTo with the same
 * position on each track, in array order.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaGroup {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final MediaTrack[] items;

    static {
        // An empty group is built and discarded during class initialization
        new MediaGroup(new MediaTrack[0]);
    }

    /**
     * The given array itself is kept, not a copy, so later changes to it are seen by seekAll.
     */
    public MediaGroup(MediaTrack[] tracks) {
        this.items = tracks;
    }

    public final void seekAll(long position) {
        for (MediaTrack track : this.items) {
            ((MediaTrack) track).seekTo(position);
        }
    }
}
