/*
 * Runs on a background task: gets the measurement service client from the service, runs its thread
 * and state checks, builds client metadata with a false flag, and submits a ServiceRequestTask
 * that carries the stored callback.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceCallbackTask implements Runnable {

    public final zzcv callback;

    public final AppMeasurementDynamiteService service;

    public ServiceCallbackTask(AppMeasurementDynamiteService service, zzcv callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The client is looked up at run time, not when the task is built.
        MeasurementServiceClient client = this.service.a.serviceClient();
        client.checkThread();
        client.checkState();
        ClientMetadata metadata = client.createMetadata(false);
        client.runOnService(new ServiceRequestTask(client, metadata, this.callback));
    }
}
