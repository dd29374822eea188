/*
 * Client-side binder proxy that sends a Bundle plus a callback binder to a remote service in one
 * transaction. onResult and sendRequest write the same parcel layout and differ only in their
 * transaction codes, 2 and 3.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleCallbackProxy extends BinderProxy implements ReplyService {
    public BundleCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onResult(Bundle bundle, BundleCallback2 bundleCallback2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        int ignored = uqe.a;
        // Writes 1 ahead of the bundle to mark it present; the remote side must read the fields in
        // this same order, and a null bundle fails at writeToParcel.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        // bundleCallback2 must itself be an IBinder, since it is cast directly.
        obtain.writeStrongBinder((IBinder) bundleCallback2);
        transactAndRecycle(2, obtain);
    }

    @Override
    public final void sendRequest(Bundle bundle, BundleCallback2 bundleCallback2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        int ignored = uqe.a;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) bundleCallback2);
        transactAndRecycle(3, obtain);
    }
}
