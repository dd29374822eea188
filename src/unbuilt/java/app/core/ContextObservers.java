/*
 * Holds a thread-safe listener set and a volatile Context for cross-thread reads.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextObservers {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile Context context;
}
