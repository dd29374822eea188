/*
 * Binder interface with two calls, each passing a Bundle and a callback; either may throw
 * RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReplyService extends IInterface {
    void onResult(Bundle bundle, BundleCallback2 callback) throws RemoteException;

    void sendRequest(Bundle bundle, BundleCallback2 callback) throws RemoteException;
}
