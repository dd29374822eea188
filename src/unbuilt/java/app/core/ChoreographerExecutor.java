/*
 * Each execute call wraps the task in a new RunnableFrameCallback and posts it to the stored
 * Choreographer, so tasks run on that Choreographer's thread.
 */
package app.core;

import android.view.Choreographer;

import java.util.concurrent.Executor;

// Executor that runs each task on the next choreographer frame.
public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        RunnableFrameCallback frameCallback = new RunnableFrameCallback(runnable);
        choreographer.postFrameCallback(frameCallback);
    }
}
