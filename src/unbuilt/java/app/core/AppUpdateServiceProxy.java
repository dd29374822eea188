/*
 * Sends two one-way Binder calls to a remote update service through the IBinder given at
 * construction. Each method fills a fresh Parcel in the same order: interface token, package name,
 * a 1, the Bundle, then the callback's binder. The two methods differ only in the transaction
 * code, 2 or 3. No reply parcel is read, so any answer can only come back through the callback
 * binder.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestCompleteUpdate(String packageName, Bundle extras,
                                            CompleteUpdateCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = ProtocolConstants.VERSION;
        // The 1 marks the Bundle as present, per the AIDL convention; extras must not be null, or
        // writeToParcel throws NullPointerException.
        obtain.writeInt(1);
        extras.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Flag 1 is FLAG_ONEWAY and the reply is null, so transact returns without waiting for
            // the remote side.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            // Recycled in finally so the pooled Parcel goes back even when transact throws
            // RemoteException.
            obtain.recycle();
        }
    }

    @Override
    public final void requestUpdateInfo(String packageName, Bundle extras,
                                        InstallResultCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(packageName);
        int i = ProtocolConstants.VERSION;
        obtain.writeInt(1);
        extras.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
}
