/*
 * A Binder proxy that asks a remote service for RemoteModule instances. Each method fills the
 * parcel from zza with a handle, a name and further arguments in a fixed order, then passes it to
 * zzB with its own transaction code. The binder read from the reply becomes a RemoteModule. Any
 * binder failure surfaces as RemoteException.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProxyClient extends com.google.android.gms.internal.common.zza {
    public final RemoteModule fetchByName(RemoteHandle handle, String name, int value) throws RemoteException {
        Parcel request = this.zza();
        com.google.android.gms.internal.common.zzc.zze(request, handle);
        request.writeString(name);
        request.writeInt(value);
        // This uses transaction code 2; fetchEntry uses 4, fetchEntryWithFlag 7 and
        // fetchWithReference 8, all with the same handle, name and int layout.
        Parcel reply = this.zzB(2, request);
        RemoteModule module = RemoteModule.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, because a recycled Parcel
        // must not be read again.
        reply.recycle();
        return module;
    }

    public final RemoteModule fetchEntry(RemoteHandle handle, String name, int value) throws RemoteException {
        Parcel request = this.zza();
        com.google.android.gms.internal.common.zzc.zze(request, handle);
        request.writeString(name);
        request.writeInt(value);
        Parcel reply = this.zzB(4, request);
        RemoteModule module = RemoteModule.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final RemoteModule fetchEntryWithFlag(RemoteHandle handle, String name, boolean flag, long value) throws RemoteException {
        Parcel request = this.zza();
        com.google.android.gms.internal.common.zzc.zze(request, handle);
        request.writeString(name);
        // The flag is written as the int 1 or 0, followed by a long, so this request's layout
        // differs from the other three.
        request.writeInt(flag ? 1 : 0);
        request.writeLong(value);
        Parcel reply = this.zzB(7, request);
        RemoteModule module = RemoteModule.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final RemoteModule fetchWithReference(RemoteHandle handle, String name, int value, RemoteHandle reference) throws RemoteException {
        Parcel request = this.zza();
        com.google.android.gms.internal.common.zzc.zze(request, handle);
        request.writeString(name);
        request.writeInt(value);
        // The second handle goes after the int, giving the order handle, name, value, reference.
        com.google.android.gms.internal.common.zzc.zze(request, reference);
        Parcel reply = this.zzB(8, request);
        RemoteModule module = RemoteModule.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public ProxyClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
