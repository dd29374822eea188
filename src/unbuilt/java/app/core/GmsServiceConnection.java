/*
 * On connect, a null binder is reported through qh0.zzk with code 16 and nothing is stored.
 * Otherwise, under the lock from qh0.zzd, qh0.zzh stores the binder's local i26 interface, or a
 * new dze wrapping the binder. zzl is then called with connectionCode after the lock is released.
 * On disconnect, the stored broker is cleared under the same lock, and message 6 with arguments
 * connectionCode and 1 is sent on the client's handler.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import app.core.dze;
import app.core.i26;
import app.core.qh0;

// Service connection that binds the service broker into the client on connect and clears it on disconnect.
public final class GmsServiceConnection implements ServiceConnection {
    public final qh0 client;
    public final int connectionCode;

    public GmsServiceConnection(qh0 client, int connectionCode) {
        this.client = client;
        this.connectionCode = connectionCode;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        qh0 client = this.client;
        if (service == null) {
            qh0.zzk(client, 16);
            return;
        }
        synchronized (qh0.zzd(client)) {
            qh0 client2 = this.client;
            IInterface iInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            qh0.zzh(client2, (iInterface == null || !(iInterface instanceof i26)) ? new dze(service) : (i26) iInterface);
        }
        this.client.zzl(0, null, connectionCode);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (qh0.zzd(this.client)) {
            qh0.zzh(this.client, null);
        }
        qh0 client = this.client;
        int connectionCode = this.connectionCode;
        Handler handler = client.zzb;
        handler.sendMessage(handler.obtainMessage(6, connectionCode, 1));
    }
}
