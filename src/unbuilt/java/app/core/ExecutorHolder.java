/*
 * Shares three static instances: the main-thread executor, one TaskLock, and AsyncTask's thread
 * pool wrapped in ExecutorWrapper.
 */
package app.core;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor mainExecutor = TaskExecutors.MAIN_THREAD;
    public static final TaskLock sharedLock = new TaskLock();
    public static final ExecutorWrapper backgroundExecutor = new ExecutorWrapper(AsyncTask.THREAD_POOL_EXECUTOR);
}
