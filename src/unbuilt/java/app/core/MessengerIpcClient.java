/*
 * Queues IPC requests through a process-wide client that owns one IpcConnection at a time and a
 * single-threaded scheduled executor. offer hands a request to the current connection and, if that
 * connection refuses it, replaces it with a new one; callers wait on the request's task.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final ScheduledExecutorService executor;
    public final Context context;
    public IpcConnection connection = new IpcConnection(this);
    public int nextRequestId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        // The application context is kept rather than the one passed in, since the static instance
        // outlives any caller.
        this.context = context.getApplicationContext();
    }

    /**
     * Created lazily on the first call; synchronized so concurrent callers share one instance.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            com.google.android.gms.internal.cloudmessaging.zze.zza();
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized Task offer(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        IpcConnection current = this.connection;
        if (!current.offer(request)) {
            current = new IpcConnection(this);
            this.connection = current;
            current.offer(request);
        }
        return request.completionSource.getTask();
    }
}
