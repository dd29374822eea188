/*
 * Tears down a JanusConnection. If a service connection is stored it is unbound; then
 * WebRtcService is stopped, the holder's c and d are cleared, the connection's scope is closed and
 * its state is set to Disconnected. A null argument does nothing, and the result is always Unit.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import fm.here.webrtc.service.WebRtcService;

public final class CallCleanupAction extends Lambda implements Function1 {
    public static final CallCleanupAction INSTANCE = new CallCleanupAction(1);

    public CallCleanupAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        final JanusConnection connection = (JanusConnection) arg;
        if (connection != null) {
            final ServiceConnectionHolder holder = connection.settings;
            final ServiceConnection2 serviceConnection = holder.d;
            final Context context = holder.a;
            if (serviceConnection != null) {
                context.unbindService(serviceConnection);
            }
            Intent stopIntent = new Intent(context, WebRtcService.class);
            context.stopService(stopIntent);
            // Clearing d after unbinding means a second teardown of the same holder skips
            // unbindService and only repeats the stop and close steps.
            holder.c = null;
            holder.d = null;
            connection.scope.close();
            connection.connectionState.setValue(JanusConnection.ConnectionState.Disconnected.instance);
        }
        return Unit.a;
    }
}
