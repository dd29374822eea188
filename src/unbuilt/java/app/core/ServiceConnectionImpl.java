/*
 * ServiceConnection used by two owner types, selected by variant: 0 means the owner is an llf, and
 * any other value means a tze. Each callback logs its method name and the component through the
 * owner's b field, then posts a task through owner.a(). Connect tasks carry the binder; disconnect
 * tasks carry only this connection.
 */
package app.core;

import app.core.bze;
import app.core.jkf;
import app.core.llf;
import app.core.pkf;
import app.core.tze;
import app.core.uye;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {

    public final int variant;

    public final Object owner;

    public ServiceConnectionImpl(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int i = this.variant;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // If variant and owner type do not match, the cast throws ClassCastException.
                llf client = (llf) obj;
                client.b.c("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // The binder is held by the posted task and used after this callback has returned.
                client.a().post(new jkf(this, service));
                return;
            default:
                tze otherClient = (tze) obj;
                otherClient.b.c("ServiceConnectionImpl.onServiceConnected(%s)", name);
                otherClient.a().post(new uye(this, service));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        int i = this.variant;
        Object obj = this.owner;
        switch (i) {
            case 0:
                llf client = (llf) obj;
                client.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                // On disconnect, only this connection goes into the task.
                client.a().post(new pkf(this));
                return;
            default:
                tze otherClient = (tze) obj;
                otherClient.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                otherClient.a().post(new bze(this));
                return;
        }
    }
}
