/*
 * Fetches one URL and reports the outcome through the owner's task queue. run() checks and starts
 * the host's queue, then opens a connection through zzcd with caches and redirects off and fixed
 * timeouts. It reads the code, headers and body and disconnects. On success and on failure it
 * posts a DispatchResultTask carrying this task, the code, any IOException, the body and the
 * headers.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzcd;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final MeasurementOwner owner;
    public final URL url;
    public final ResponseListener listener;

    public HttpFetchTask(MeasurementOwner owner, String name, URL url, ResponseListener listener) {
        this.owner = owner;
        // The name must be non-empty, but it is not kept.
        Preconditions.checkNotEmpty(name);
        this.url = url;
        this.listener = listener;
    }

    /**
     * The result is not delivered here; it is packed into a DispatchResultTask and posted to the
     * queue from the owner's zzl().
     */
    public final void dispatchResult(int responseCode, IOException error, byte[] body, Map headers) {
        TaskQueue taskQueue = this.owner.zzl();
        DispatchResultTask dispatchResultTask = new DispatchResultTask();
        dispatchResultTask.fetchTask = this;
        dispatchResultTask.responseCode = responseCode;
        dispatchResultTask.error = error;
        dispatchResultTask.body = body;
        dispatchResultTask.headers = headers;
        taskQueue.post(dispatchResultTask);
    }

    @Override
    public final void run() {
        TaskQueue taskQueue = ((Continuation2) this.owner.host).taskQueue;
        Continuation2.checkQueue(taskQueue);
        taskQueue.start();
        int responseCode = 0;
        Map<String, List<String>> headerFields = null;
        HttpURLConnection connection = null;
        byte[] body;
        try {
            URLConnection urlConnection = zzcd.zza().zza(this.url, "client-measurement");
            // A non-HTTP connection becomes an IOException and takes the I/O failure path with
            // code 0 and no headers.
            if (!(urlConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            httpConnection.setDefaultUseCaches(false);
            // Connect waits up to 60 s and read up to 61 s; both values are in milliseconds.
            httpConnection.setConnectTimeout(60000);
            httpConnection.setReadTimeout(61000);
            httpConnection.setInstanceFollowRedirects(false);
            httpConnection.setDoInput(true);
            // Only a fully configured connection is disconnected on failure
            connection = httpConnection;
            responseCode = connection.getResponseCode();
            headerFields = connection.getHeaderFields();
            body = MeasurementOwner.readBody(connection);
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            dispatchResult(responseCode, e, null, headerFields);
            return;
        } catch (Throwable t) {
            if (connection != null) {
                connection.disconnect();
            }
            dispatchResult(responseCode, null, null, headerFields);
            throw t;
        }
        connection.disconnect();
        dispatchResult(responseCode, null, body, headerFields);
    }
}
