/*
 * Handles incoming binder transactions: code 1 replies with the object from getService, code 2
 * with the int statusCode, and any other code returns false as unhandled.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class EmptyBinderStub extends com.google.android.gms.internal.common.zzb implements RemoteStatusInterface {
    public static final int defaultCode = 0;

    @Override // com.google.android.gms.internal.common.zzb
    public final boolean zza(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Casts this to StatusBinder, so a subclass that is not one throws on codes 1 and 2.
            ServiceInfo service = ((StatusBinder) this).getService();
            // The no-exception header is written before the payload, as the caller reads it first.
            reply.writeNoException();
            com.google.android.gms.internal.common.zzc.zze(reply, service);
            return true;
        }
        if (code != 2) {
            return false;
        }
        StatusBinder statusBinder = (StatusBinder) this;
        reply.writeNoException();
        reply.writeInt(statusBinder.statusCode);
        return true;
    }

    public EmptyBinderStub(String descriptor) {
        super(descriptor);
    }
}
