/*
 * A ServiceCallback that decides what a ServiceClient does when a connection attempt fails.
 */
package app.core;

public final class ConnectionFallbackCallback extends ServiceCallback {
    public final ServiceClient client;

    public ConnectionFallbackCallback(ServiceClient serviceClient, int i) {
        super(serviceClient, i, null);
        this.client = serviceClient;
    }

    @Override
    public final void handleFailure(ConnectionOutcome outcome) {
        ServiceClient serviceClient = this.client;
        // The && short-circuits, so ServiceClient.zzo is only called when enableLocalFallback() is
        // true. When both are true, the client gets zzk with 16 and the failure is neither
        // reported nor passed to onConnectionFailed.
        if (serviceClient.enableLocalFallback() && ServiceClient.zzo(serviceClient)) {
            ServiceClient.zzk(serviceClient, 16);
            return;
        }
        serviceClient.zzc.report(outcome);
        serviceClient.onConnectionFailed(outcome);
    }

    @Override
    public final boolean tryFallback() {
        // The fallback path always reports SUCCESS to zzc and returns true.
        this.client.zzc.report(ConnectionOutcome.SUCCESS);
        return true;
    }
}
